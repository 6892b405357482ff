/*
 * Maps the table encryption algorithm strings to two singleton cases, and keeps any other string
 * as SdkUnknown so that its text is not lost.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class TableSseAlgorithm {
    public abstract val value: kotlin.String

    public object AwsKms : TableSseAlgorithm() {
        override val value: kotlin.String = "aws:kms"
    }

    public object Aes256 : TableSseAlgorithm() {
        override val value: kotlin.String = "AES256"
    }

    public data class SdkUnknown(override val value: kotlin.String) : TableSseAlgorithm()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "AES256" gives Aes256, while "aes256" gives
         * SdkUnknown("aes256").
         */
        public fun fromValue(value: kotlin.String): TableSseAlgorithm = when (value) {
            "aws:kms" -> AwsKms
            "AES256" -> Aes256
            else -> SdkUnknown(value)
        }
    }
}
