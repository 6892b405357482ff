/*
 * Maps eleven storage class strings to singleton objects and wraps any other string in SdkUnknown,
 * so any unlisted storage class string still parses and keeps its exact text in value. Known
 * values compare by identity, and unknown ones compare by their string.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class StorageClass {
    public abstract val value: kotlin.String

    public object Standard : StorageClass() {
        override val value: kotlin.String = "STANDARD"
    }

    public object ReducedRedundancy : StorageClass() {
        override val value: kotlin.String = "REDUCED_REDUNDANCY"
    }

    public object StandardIa : StorageClass() {
        override val value: kotlin.String = "STANDARD_IA"
    }

    public object OnezoneIa : StorageClass() {
        override val value: kotlin.String = "ONEZONE_IA"
    }

    public object IntelligentTiering : StorageClass() {
        override val value: kotlin.String = "INTELLIGENT_TIERING"
    }

    public object Glacier : StorageClass() {
        override val value: kotlin.String = "GLACIER"
    }

    public object DeepArchive : StorageClass() {
        override val value: kotlin.String = "DEEP_ARCHIVE"
    }

    public object Outposts : StorageClass() {
        override val value: kotlin.String = "OUTPOSTS"
    }

    public object GlacierIr : StorageClass() {
        override val value: kotlin.String = "GLACIER_IR"
    }

    public object Snow : StorageClass() {
        override val value: kotlin.String = "SNOW"
    }

    public object ExpressOnezone : StorageClass() {
        override val value: kotlin.String = "EXPRESS_ONEZONE"
    }

    /**
     * Construct SdkUnknown directly only for unlisted strings, because SdkUnknown("GLACIER") is
     * not equal to Glacier, so a when on StorageClass would miss it.
     */
    public data class SdkUnknown(override val value: kotlin.String) : StorageClass()

    public companion object {
        /**
         * Matching is exact: "GLACIER" gives Glacier, "GLACIER_IR" gives GlacierIr, and "glacier"
         * gives SdkUnknown("glacier").
         */
        public fun fromValue(value: kotlin.String): StorageClass = when (value) {
            "STANDARD" -> Standard
            "REDUCED_REDUNDANCY" -> ReducedRedundancy
            "STANDARD_IA" -> StandardIa
            "ONEZONE_IA" -> OnezoneIa
            "INTELLIGENT_TIERING" -> IntelligentTiering
            "GLACIER" -> Glacier
            "DEEP_ARCHIVE" -> DeepArchive
            "OUTPOSTS" -> Outposts
            "GLACIER_IR" -> GlacierIr
            "SNOW" -> Snow
            "EXPRESS_ONEZONE" -> ExpressOnezone
            else -> SdkUnknown(value)
        }
    }
}
