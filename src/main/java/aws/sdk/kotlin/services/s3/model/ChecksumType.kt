/*
 * String-backed closed set of Composite and FullObject, with SdkUnknown holding any other value.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ChecksumType {
    public abstract val value: kotlin.String

    public object Composite : ChecksumType() {
        override val value: kotlin.String = "COMPOSITE"
    }

    public object FullObject : ChecksumType() {
        override val value: kotlin.String = "FULL_OBJECT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ChecksumType()

    public companion object {
        /**
         * The underscore form must match exactly: "FULL_OBJECT" gives FullObject, and "FullObject"
         * gives SdkUnknown("FullObject").
         */
        public fun fromValue(value: kotlin.String): ChecksumType = when (value) {
            "COMPOSITE" -> Composite
            "FULL_OBJECT" -> FullObject
            else -> SdkUnknown(value)
        }
    }
}
