/*
 * String-backed closed set of Enabled and Disabled, with SdkUnknown keeping any other value
 * instead of failing.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class BucketAbacStatus {
    public abstract val value: kotlin.String

    public object Enabled : BucketAbacStatus() {
        override val value: kotlin.String = "Enabled"
    }

    public object Disabled : BucketAbacStatus() {
        override val value: kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BucketAbacStatus()

    public companion object {
        /**
         * Matching is exact: "Enabled" maps to Enabled, but "ENABLED" becomes
         * SdkUnknown("ENABLED").
         */
        public fun fromValue(value: kotlin.String): BucketAbacStatus = when (value) {
            "Enabled" -> Enabled
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
