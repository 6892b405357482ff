/*
 * String-backed closed set of ten named checksum algorithms, each a singleton object. SdkUnknown
 * holds any other string. The value property and fromValue convert in both directions, so a known
 * object survives a round trip through its string.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ChecksumAlgorithm {
    public abstract val value: kotlin.String

    public object Crc32 : ChecksumAlgorithm() {
        override val value: kotlin.String = "CRC32"
    }

    public object Crc32c : ChecksumAlgorithm() {
        override val value: kotlin.String = "CRC32C"
    }

    public object Crc64nvme : ChecksumAlgorithm() {
        override val value: kotlin.String = "CRC64NVME"
    }

    public object Sha1 : ChecksumAlgorithm() {
        override val value: kotlin.String = "SHA1"
    }

    public object Sha256 : ChecksumAlgorithm() {
        override val value: kotlin.String = "SHA256"
    }

    public object Md5 : ChecksumAlgorithm() {
        override val value: kotlin.String = "MD5"
    }

    public object Sha512 : ChecksumAlgorithm() {
        override val value: kotlin.String = "SHA512"
    }

    public object Xxhash3 : ChecksumAlgorithm() {
        override val value: kotlin.String = "XXHASH3"
    }

    public object Xxhash64 : ChecksumAlgorithm() {
        override val value: kotlin.String = "XXHASH64"
    }

    public object Xxhash128 : ChecksumAlgorithm() {
        override val value: kotlin.String = "XXHASH128"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, while the named
     * objects are single instances compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ChecksumAlgorithm()

    public companion object {
        /**
         * Lookup is exact and case-sensitive: "CRC32C" gives Crc32c and "crc32c" gives
         * SdkUnknown("crc32c"). Each of the ten named objects maps back to itself through its
         * value.
         */
        public fun fromValue(value: kotlin.String): ChecksumAlgorithm = when (value) {
            "CRC32" -> Crc32
            "CRC32C" -> Crc32c
            "CRC64NVME" -> Crc64nvme
            "SHA1" -> Sha1
            "SHA256" -> Sha256
            "MD5" -> Md5
            "SHA512" -> Sha512
            "XXHASH3" -> Xxhash3
            "XXHASH64" -> Xxhash64
            "XXHASH128" -> Xxhash128
            else -> SdkUnknown(value)
        }
    }
}
