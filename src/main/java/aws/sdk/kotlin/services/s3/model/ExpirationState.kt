/*
 * Maps the exact strings "ENABLED" and "DISABLED" to two singleton cases. Any other string is kept
 * in SdkUnknown, so unrecognised values survive a round trip through value.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ExpirationState {
    public abstract val value: kotlin.String

    public object Enabled : ExpirationState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : ExpirationState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExpirationState()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so fromValue("Enabled") yields
         * SdkUnknown("Enabled") rather than Enabled.
         */
        public fun fromValue(value: kotlin.String): ExpirationState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
