/*
 * Maps the three encryption algorithm strings to singletons and keeps any other string in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ServerSideEncryption {
    public abstract val value: kotlin.String

    public object Aes256 : ServerSideEncryption() {
        override val value: kotlin.String = "AES256"
    }

    public object AwsKms : ServerSideEncryption() {
        override val value: kotlin.String = "aws:kms"
    }

    public object AwsKmsDsse : ServerSideEncryption() {
        override val value: kotlin.String = "aws:kms:dsse"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ServerSideEncryption()

    public companion object {
        /**
         * Only exact matches count, so "aws:kms:dsse" selects AwsKmsDsse rather than AwsKms, and a
         * lower-case "aes256" becomes SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ServerSideEncryption = when (value) {
            "AES256" -> Aes256
            "aws:kms" -> AwsKms
            "aws:kms:dsse" -> AwsKmsDsse
            else -> SdkUnknown(value)
        }
    }
}
