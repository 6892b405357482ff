/*
 * String-backed closed set of Enabled and Suspended. SdkUnknown holds any other value, so parsing
 * never throws.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class BucketAccelerateStatus {
    public abstract val value: kotlin.String

    public object Enabled : BucketAccelerateStatus() {
        override val value: kotlin.String = "Enabled"
    }

    public object Suspended : BucketAccelerateStatus() {
        override val value: kotlin.String = "Suspended"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BucketAccelerateStatus()

    public companion object {
        /**
         * Case-sensitive lookup: "Suspended" maps to Suspended, while "suspended" becomes
         * SdkUnknown("suspended").
         */
        public fun fromValue(value: kotlin.String): BucketAccelerateStatus = when (value) {
            "Enabled" -> Enabled
            "Suspended" -> Suspended
            else -> SdkUnknown(value)
        }
    }
}
