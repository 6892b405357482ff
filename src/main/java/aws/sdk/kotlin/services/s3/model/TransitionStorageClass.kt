/*
 * Maps the six storage class strings that a lifecycle transition can name to singleton cases, each
 * holding its exact wire string in value. fromValue turns a string back into a case, so writing a
 * known case's value and reading it back with fromValue gives the same object.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class TransitionStorageClass {
    public abstract val value: kotlin.String

    public object Glacier : TransitionStorageClass() {
        override val value: kotlin.String = "GLACIER"
    }

    public object StandardIa : TransitionStorageClass() {
        override val value: kotlin.String = "STANDARD_IA"
    }

    public object OnezoneIa : TransitionStorageClass() {
        override val value: kotlin.String = "ONEZONE_IA"
    }

    public object IntelligentTiering : TransitionStorageClass() {
        override val value: kotlin.String = "INTELLIGENT_TIERING"
    }

    public object DeepArchive : TransitionStorageClass() {
        override val value: kotlin.String = "DEEP_ARCHIVE"
    }

    public object GlacierIr : TransitionStorageClass() {
        override val value: kotlin.String = "GLACIER_IR"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TransitionStorageClass()

    public companion object {
        /**
         * Matching is exact: "GLACIER_IR" gives GlacierIr, but "glacier_ir" or a class outside
         * these six becomes SdkUnknown, whose value returns the raw text unchanged.
         */
        public fun fromValue(value: kotlin.String): TransitionStorageClass = when (value) {
            "GLACIER" -> Glacier
            "STANDARD_IA" -> StandardIa
            "ONEZONE_IA" -> OnezoneIa
            "INTELLIGENT_TIERING" -> IntelligentTiering
            "DEEP_ARCHIVE" -> DeepArchive
            "GLACIER_IR" -> GlacierIr
            else -> SdkUnknown(value)
        }
    }
}
