/*
 * Immutable record of one completed part: ten optional checksum strings, an optional ETag and an
 * optional part number, all filled through a DSL Builder. No field is required and no equals
 * override exists, so two instances with the same values are still unequal under Kotlin's default
 * identity equality.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CompletedPart private constructor(builder: Builder) {
    /**
     * Checksums are kept as the strings set on the builder; nothing here checks their format or
     * length.
     */
    public val checksumCrc32: String? = builder.checksumCrc32
    public val checksumCrc32C: String? = builder.checksumCrc32C
    public val checksumCrc64Nvme: String? = builder.checksumCrc64Nvme
    public val checksumMd5: String? = builder.checksumMd5
    public val checksumSha1: String? = builder.checksumSha1
    public val checksumSha256: String? = builder.checksumSha256
    public val checksumSha512: String? = builder.checksumSha512
    public val checksumXxhash128: String? = builder.checksumXxhash128
    public val checksumXxhash3: String? = builder.checksumXxhash3
    public val checksumXxhash64: String? = builder.checksumXxhash64
    public val eTag: String? = builder.eTag
    /**
     * This is nullable and has no range check, so zero or a negative number passes build().
     */
    public val partNumber: Int? = builder.partNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CompletedPart = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var checksumCrc32: String? = null
        public var checksumCrc32C: String? = null
        public var checksumCrc64Nvme: String? = null
        public var checksumMd5: String? = null
        public var checksumSha1: String? = null
        public var checksumSha256: String? = null
        public var checksumSha512: String? = null
        public var checksumXxhash128: String? = null
        public var checksumXxhash3: String? = null
        public var checksumXxhash64: String? = null
        public var eTag: String? = null
        public var partNumber: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CompletedPart = CompletedPart(this)
    }
}
