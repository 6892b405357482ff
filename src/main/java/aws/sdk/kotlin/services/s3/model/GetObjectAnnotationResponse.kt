package aws.sdk.kotlin.services.s3.model

/**
 * Instances can only be made through the builder, either from the companion invoke or from copy.
 * Each property reads the builder once at construction, so later changes to that builder do not
 * reach a built response. Every field is nullable, and a builder with nothing set yields a
 * response whose fields are all null.
 */
public class GetObjectAnnotationResponse private constructor(builder: Builder) {
    /**
     * Equality, hashing and toString of the whole response all pass through this stream's own
     * implementations.
     */
    public val annotationPayload: aws.smithy.kotlin.runtime.content.ByteStream? = builder.annotationPayload

    /**
     * The Base64 encoded, 32-bit `CRC-32` checksum of the object.  This checksum is only present if the
     * checksum was uploaded with the object.
     */
    public val checksumCrc32: kotlin.String? = builder.checksumCrc32

    /**
     * The Base64 encoded, 32-bit `CRC-32C` checksum of the object. This checksum is only present if the
     * checksum was uploaded with the object.
     */
    public val checksumCrc32C: kotlin.String? = builder.checksumCrc32C

    /**
     * The Base64 encoded, 64-bit `CRC-64NVME` checksum of the object.
     */
    public val checksumCrc64Nvme: kotlin.String? = builder.checksumCrc64Nvme

    /**
     * The Base64 encoded, 128-bit MD5 digest of the object.
     */
    public val checksumMd5: kotlin.String? = builder.checksumMd5

    /**
     * The Base64 encoded, 160-bit `SHA-1` digest of the object. This checksum is only
     * present if the checksum was uploaded with the object.
     */
    public val checksumSha1: kotlin.String? = builder.checksumSha1

    /**
     * The Base64 encoded, 256-bit `SHA-256` digest of the object. This checksum is only
     * present if the checksum was uploaded with the object.
     */
    public val checksumSha256: kotlin.String? = builder.checksumSha256

    /**
     * The Base64 encoded, 512-bit SHA-512 digest of the object.
     */
    public val checksumSha512: kotlin.String? = builder.checksumSha512

    /**
     * The checksum type that is used to calculate the object’s checksum value.
     */
    public val checksumType: aws.sdk.kotlin.services.s3.model.ChecksumType? = builder.checksumType

    /**
     * The Base64 encoded, 128-bit `XXHash128` checksum of the object.
     */
    public val checksumXxhash128: kotlin.String? = builder.checksumXxhash128

    /**
     * The Base64 encoded, 64-bit `XXHash3` checksum of the object.
     */
    public val checksumXxhash3: kotlin.String? = builder.checksumXxhash3

    /**
     * The Base64 encoded, 64-bit `XXHash64` checksum of the object.
     */
    public val checksumXxhash64: kotlin.String? = builder.checksumXxhash64

    /**
     * Size of the body in bytes.
     */
    public val contentLength: kotlin.Long? = builder.contentLength

    /**
     * An entity tag (ETag) is an opaque identifier assigned by a web server to a
     * specific version of a resource found at a URL.
     */
    public val eTag: kotlin.String? = builder.eTag

    /**
     * Creation date of the object.
     */
    public val lastModified: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModified

    /**
     * Version ID of an object.
     */
    public val objectVersionId: kotlin.String? = builder.objectVersionId

    /**
     * Indicates if request involves bucket that is either a source or destination in a
     * Replication rule.
     */
    public val replicationStatus: aws.sdk.kotlin.services.s3.model.ReplicationStatus? = builder.replicationStatus

    /**
     * If present, indicates that the requester was successfully charged for the
     * request.
     */
    public val requestCharged: aws.sdk.kotlin.services.s3.model.RequestCharged? = builder.requestCharged

    /**
     * The server-side encryption algorithm used when you store this object in Amazon
     * S3 (for example, `AES256`, `aws:kms`, `aws:kms:dsse`).
     */
    public val serverSideEncryption: aws.sdk.kotlin.services.s3.model.ServerSideEncryption? = builder.serverSideEncryption

    /**
     * Fields print in declaration order, and the last one has no trailing comma. Checksums and the
     * ETag appear in full.
     */
    override fun toString(): String = buildString {
        append("GetObjectAnnotationResponse(")
        append("annotationPayload=$annotationPayload,")
        append("checksumCrc32=$checksumCrc32,")
        append("checksumCrc32C=$checksumCrc32C,")
        append("checksumCrc64Nvme=$checksumCrc64Nvme,")
        append("checksumMd5=$checksumMd5,")
        append("checksumSha1=$checksumSha1,")
        append("checksumSha256=$checksumSha256,")
        append("checksumSha512=$checksumSha512,")
        append("checksumType=$checksumType,")
        append("checksumXxhash128=$checksumXxhash128,")
        append("checksumXxhash3=$checksumXxhash3,")
        append("checksumXxhash64=$checksumXxhash64,")
        append("contentLength=$contentLength,")
        append("eTag=$eTag,")
        append("lastModified=$lastModified,")
        append("objectVersionId=$objectVersionId,")
        append("replicationStatus=$replicationStatus,")
        append("requestCharged=$requestCharged,")
        append("serverSideEncryption=$serverSideEncryption")
        append(")")
    }

    /**
     * This must agree with equals: any field compared there has to be folded in here too, or equal
     * responses could hash differently. A null field adds 0. With two fields hashing to a and b
     * the result is 31 * a + b, so swapping the order of the lines changes the hash. Int overflow
     * wraps silently, which is fine for a hash.
     */
    override fun hashCode(): Int {
        // The hash is seeded with the first field's hash instead of 0, so a response whose fields
        // are all null hashes to 0.
        var result = annotationPayload?.hashCode() ?: 0
        result = 31 * result + (checksumCrc32?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc32C?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc64Nvme?.hashCode() ?: 0)
        result = 31 * result + (checksumMd5?.hashCode() ?: 0)
        result = 31 * result + (checksumSha1?.hashCode() ?: 0)
        result = 31 * result + (checksumSha256?.hashCode() ?: 0)
        result = 31 * result + (checksumSha512?.hashCode() ?: 0)
        result = 31 * result + (checksumType?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash128?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash3?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash64?.hashCode() ?: 0)
        result = 31 * result + (contentLength?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (objectVersionId?.hashCode() ?: 0)
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        result = 31 * result + (requestCharged?.hashCode() ?: 0)
        result = 31 * result + (serverSideEncryption?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Kotlin classes are final by default, so this class check only rejects objects of other
        // types.
        if (other == null || this::class != other::class) return false

        // This cast cannot fail, because the class check above has already passed.
        other as GetObjectAnnotationResponse

        // annotationPayload is compared with its own equals, so whether two responses with
        // separate but identical streams are equal depends on ByteStream.
        if (annotationPayload != other.annotationPayload) return false
        if (checksumCrc32 != other.checksumCrc32) return false
        if (checksumCrc32C != other.checksumCrc32C) return false
        if (checksumCrc64Nvme != other.checksumCrc64Nvme) return false
        if (checksumMd5 != other.checksumMd5) return false
        if (checksumSha1 != other.checksumSha1) return false
        if (checksumSha256 != other.checksumSha256) return false
        if (checksumSha512 != other.checksumSha512) return false
        if (checksumType != other.checksumType) return false
        if (checksumXxhash128 != other.checksumXxhash128) return false
        if (checksumXxhash3 != other.checksumXxhash3) return false
        if (checksumXxhash64 != other.checksumXxhash64) return false
        if (contentLength != other.contentLength) return false
        if (eTag != other.eTag) return false
        if (lastModified != other.lastModified) return false
        if (objectVersionId != other.objectVersionId) return false
        if (replicationStatus != other.replicationStatus) return false
        if (requestCharged != other.requestCharged) return false
        if (serverSideEncryption != other.serverSideEncryption) return false

        return true
    }

    /**
     * This starts from a builder filled with this response's values, so the block changes only
     * what it sets, and setting a field to null clears it. The default empty block gives an equal
     * response that holds the same annotationPayload reference.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetObjectAnnotationResponse = Builder(this).apply(block).build()

    public companion object {
        // This lets callers write GetObjectAnnotationResponse { ... }. Any field the block leaves
        // unset stays null.
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetObjectAnnotationResponse = Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var annotationPayload: aws.smithy.kotlin.runtime.content.ByteStream? = null

        /**
         * The Base64 encoded, 32-bit `CRC-32` checksum of the object.  This checksum is only present if the
         * checksum was uploaded with the object.
         */
        public var checksumCrc32: kotlin.String? = null

        /**
         * The Base64 encoded, 32-bit `CRC-32C` checksum of the object. This checksum is only present if the
         * checksum was uploaded with the object.
         */
        public var checksumCrc32C: kotlin.String? = null

        /**
         * The Base64 encoded, 64-bit `CRC-64NVME` checksum of the object.
         */
        public var checksumCrc64Nvme: kotlin.String? = null

        /**
         * The Base64 encoded, 128-bit MD5 digest of the object.
         */
        public var checksumMd5: kotlin.String? = null

        /**
         * The Base64 encoded, 160-bit `SHA-1` digest of the object. This checksum is only
         * present if the checksum was uploaded with the object.
         */
        public var checksumSha1: kotlin.String? = null

        /**
         * The Base64 encoded, 256-bit `SHA-256` digest of the object. This checksum is only
         * present if the checksum was uploaded with the object.
         */
        public var checksumSha256: kotlin.String? = null

        /**
         * The Base64 encoded, 512-bit SHA-512 digest of the object.
         */
        public var checksumSha512: kotlin.String? = null

        /**
         * The checksum type that is used to calculate the object’s checksum value.
         */
        public var checksumType: aws.sdk.kotlin.services.s3.model.ChecksumType? = null

        /**
         * The Base64 encoded, 128-bit `XXHash128` checksum of the object.
         */
        public var checksumXxhash128: kotlin.String? = null

        /**
         * The Base64 encoded, 64-bit `XXHash3` checksum of the object.
         */
        public var checksumXxhash3: kotlin.String? = null

        /**
         * The Base64 encoded, 64-bit `XXHash64` checksum of the object.
         */
        public var checksumXxhash64: kotlin.String? = null

        /**
         * Size of the body in bytes.
         */
        public var contentLength: kotlin.Long? = null

        /**
         * An entity tag (ETag) is an opaque identifier assigned by a web server to a
         * specific version of a resource found at a URL.
         */
        public var eTag: kotlin.String? = null

        /**
         * Creation date of the object.
         */
        public var lastModified: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Version ID of an object.
         */
        public var objectVersionId: kotlin.String? = null

        /**
         * Indicates if request involves bucket that is either a source or destination in a
         * Replication rule.
         */
        public var replicationStatus: aws.sdk.kotlin.services.s3.model.ReplicationStatus? = null

        /**
         * If present, indicates that the requester was successfully charged for the
         * request.
         */
        public var requestCharged: aws.sdk.kotlin.services.s3.model.RequestCharged? = null

        /**
         * The server-side encryption algorithm used when you store this object in Amazon
         * S3 (for example, `AES256`, `aws:kms`, `aws:kms:dsse`).
         */
        public var serverSideEncryption: aws.sdk.kotlin.services.s3.model.ServerSideEncryption? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * This copies every field one by one. A field added to the response but not copied here
         * would be reset to null by copy().
         */
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.s3.model.GetObjectAnnotationResponse) : this() {
            this.annotationPayload = x.annotationPayload
            this.checksumCrc32 = x.checksumCrc32
            this.checksumCrc32C = x.checksumCrc32C
            this.checksumCrc64Nvme = x.checksumCrc64Nvme
            this.checksumMd5 = x.checksumMd5
            this.checksumSha1 = x.checksumSha1
            this.checksumSha256 = x.checksumSha256
            this.checksumSha512 = x.checksumSha512
            this.checksumType = x.checksumType
            this.checksumXxhash128 = x.checksumXxhash128
            this.checksumXxhash3 = x.checksumXxhash3
            this.checksumXxhash64 = x.checksumXxhash64
            this.contentLength = x.contentLength
            this.eTag = x.eTag
            this.lastModified = x.lastModified
            this.objectVersionId = x.objectVersionId
            this.replicationStatus = x.replicationStatus
            this.requestCharged = x.requestCharged
            this.serverSideEncryption = x.serverSideEncryption
        }

        @kotlin.PublishedApi
        internal fun build(): GetObjectAnnotationResponse = GetObjectAnnotationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
