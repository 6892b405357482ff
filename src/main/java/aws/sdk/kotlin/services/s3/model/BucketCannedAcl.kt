/*
 * String-backed closed set of the four named canned ACL values. SdkUnknown wraps any other string
 * so that it survives a round trip unchanged.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class BucketCannedAcl {
    public abstract val value: kotlin.String

    public object Private : BucketCannedAcl() {
        override val value: kotlin.String = "private"
    }

    public object PublicRead : BucketCannedAcl() {
        override val value: kotlin.String = "public-read"
    }

    public object PublicReadWrite : BucketCannedAcl() {
        override val value: kotlin.String = "public-read-write"
    }

    public object AuthenticatedRead : BucketCannedAcl() {
        override val value: kotlin.String = "authenticated-read"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BucketCannedAcl()

    public companion object {
        /**
         * Exact lookup of the hyphenated lowercase forms; for example "public-read" gives
         * PublicRead, and "PublicRead" gives SdkUnknown("PublicRead"). For each of the four named
         * objects, fromValue(x.value) returns x.
         */
        public fun fromValue(value: kotlin.String): BucketCannedAcl = when (value) {
            "private" -> Private
            "public-read" -> PublicRead
            "public-read-write" -> PublicReadWrite
            "authenticated-read" -> AuthenticatedRead
            else -> SdkUnknown(value)
        }
    }
}
