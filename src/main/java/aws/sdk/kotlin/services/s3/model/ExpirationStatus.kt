/*
 * Converts between the mixed-case strings "Enabled" and "Disabled" and two singleton cases. Every
 * other string is wrapped in SdkUnknown, so it is kept rather than rejected.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ExpirationStatus {
    public abstract val value: kotlin.String

    public object Enabled : ExpirationStatus() {
        override val value: kotlin.String = "Enabled"
    }

    public object Disabled : ExpirationStatus() {
        override val value: kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExpirationStatus()

    public companion object {
        /**
         * The match is case-sensitive, so fromValue("ENABLED") returns SdkUnknown("ENABLED").
         */
        public fun fromValue(value: kotlin.String): ExpirationStatus = when (value) {
            "Enabled" -> Enabled
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
