package aws.sdk.kotlin.services.s3.model

import kotlin.PublishedApi

@OptIn(ExperimentalUnsignedTypes::class)
public class PutObjectAnnotationRequest private constructor(builder: Builder) {
    /**
     * <p> Name of the annotation attached to the object. Must not exceed 64 characters in length and
     * must contain only alphanumeric characters (a-z, A-Z, 0-9), underscores (_), hyphens (-), and periods (.).</p>
     */
    public val annotationName: kotlin.String? = builder.annotationName

    /**
     * The payload of the annotation.
     */
    public val annotationPayload: aws.smithy.kotlin.runtime.content.ByteStream? = builder.annotationPayload

    /**
     * <p>The bucket name containing the object.</p>
     * <p class="title"> <b>Directory buckets</b> - When you use this operation with a
     * directory bucket, you must use virtual-hosted-style requests in the format
     *     <code><i>Bucket_name</i>.s3express-<i>az_id</i>.<i>region</i>.amazonaws.com
     * </code>. Path-style requests are not supported. Directory bucket names must be unique in the
     * chosen Availability Zone. Bucket names must follow the format
     *     <code>
     *       <i>bucket_base_name</i>--<i>az-id</i>--x-s3</code>
     * (for
     * example,
     *     <code>
     *       <i>amzn-s3-demo-bucket</i>--<i>usc1-az1</i>--x-s3</code>
     * ). For information about bucket naming
     * restrictions, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/directory-bucket-naming-rules.html">Directory bucket naming
     *     rules</a> in the <i>Amazon S3 User Guide</i>.</p>
     * <p class="title"> <b>Access points</b> - When you use this action with an access point for general purpose buckets, you must provide the
     * alias of the access point in place of the bucket name or specify the access point ARN. When you use this action with
     * an access point for directory buckets, you must provide the access point name in place of the bucket name. When using
     * the access point ARN, you must direct requests to the access point hostname. The access point hostname takes the form
     *     <code>AccessPointName-AccountId.s3-accesspoint.Region.amazonaws.com</code>.
     * When using this operation with an access point through the Amazon Web Services SDKs, you provide the access point ARN
     * in place of the bucket name. For more information about access point ARNs, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/using-access-points.html">Using access
     *     points</a> in the <i>Amazon S3 User Guide</i>.</p>
     * <p class="title"> <b>Object Lambda access points</b> - When you use this API operation
     * with an Object Lambda access point, you must direct requests to the Object Lambda access point hostname. The Object
     * Lambda access point hostname takes the form
     *     <i>AccessPointName</i>-<i>AccountId</i>.s3-object-lambda.<i>Region</i>.amazonaws.com.</p>
     */
    public val bucket: kotlin.String? = builder.bucket

    /**
     * Indicates the algorithm that you want Amazon S3 to use to create the checksum.
     */
    public val checksumAlgorithm: aws.sdk.kotlin.services.s3.model.ChecksumAlgorithm? = builder.checksumAlgorithm

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 32-bit CRC32 checksum of the
     * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumCrc32: kotlin.String? = builder.checksumCrc32

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 32-bit CRC32C checksum of the
     * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumCrc32C: kotlin.String? = builder.checksumCrc32C

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 64-bit CRC64NVME checksum of the
     * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumCrc64Nvme: kotlin.String? = builder.checksumCrc64Nvme

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 128-bit MD5 digest of the object. For
     * more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumMd5: kotlin.String? = builder.checksumMd5

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 160-bit SHA-1 digest of the object.
     * For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumSha1: kotlin.String? = builder.checksumSha1

    /**
     * This header can be used as a data integrity check to verify that the data received is the
     * same data that was originally sent. This header specifies the base64-encoded, 256-bit SHA-256 digest of the object.
     * For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
     *     integrity</a> in the <i>Amazon S3 User Guide</i>.
     */
    public val checksumSha256: kotlin.String? = builder.checksumSha256

    /**
     * Specifies the checksum value for the SHA-512 hash, encoded using Base64.
     */
    public val checksumSha512: kotlin.String? = builder.checksumSha512

    /**
     * Specifies the checksum value for the XXH128 hash, encoded using Base64.
     */
    public val checksumXxhash128: kotlin.String? = builder.checksumXxhash128

    /**
     * Specifies the checksum value for the XXH3 hash, encoded using Base64.
     */
    public val checksumXxhash3: kotlin.String? = builder.checksumXxhash3

    /**
     * Specifies the checksum value for the XXH64 hash, encoded using Base64.
     */
    public val checksumXxhash64: kotlin.String? = builder.checksumXxhash64

    /**
     * The base64-encoded 128-bit MD5 digest of the annotation XML document. This header is required if the checksum  is not present in the request.
     */
    public val contentMd5: kotlin.String? = builder.contentMd5

    /**
     * <p>The account ID of the expected bucket owner. If the account ID that you provide does not match the
     * actual owner of the bucket, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).</p>
     */
    public val expectedBucketOwner: kotlin.String? = builder.expectedBucketOwner

    /**
     * <p>The <code>Key</code> of the object for which the annotation should be applied.</p>
     */
    public val key: kotlin.String? = builder.key

    /**
     * The ETag of the object. If you provide an <code>ETag</code>, the PUT method only succeeds if the <code>ETag</code> matches the <code>ETag</code> of the object in S3.
     */
    public val objectIfMatch: kotlin.String? = builder.objectIfMatch

    /**
     * Indicates whether the requester will pay for the request.
     */
    public val requestPayer: aws.sdk.kotlin.services.s3.model.RequestPayer? = builder.requestPayer

    /**
     * <p>The version ID of the object for which the annotation should be applied.</p>
     */
    public val versionId: kotlin.String? = builder.versionId

    /**
     * Each value goes through its own toString, so null fields print as "null" and every checksum
     * string appears in full. The payload prints whatever ByteStream's toString yields. Fields
     * follow declaration order.
     */
    override fun toString(): String = buildString {
        append("PutObjectAnnotationRequest(")
        append("annotationName=$annotationName,")
        append("annotationPayload=$annotationPayload,")
        append("bucket=$bucket,")
        append("checksumAlgorithm=$checksumAlgorithm,")
        append("checksumCrc32=$checksumCrc32,")
        append("checksumCrc32C=$checksumCrc32C,")
        append("checksumCrc64Nvme=$checksumCrc64Nvme,")
        append("checksumMd5=$checksumMd5,")
        append("checksumSha1=$checksumSha1,")
        append("checksumSha256=$checksumSha256,")
        append("checksumSha512=$checksumSha512,")
        append("checksumXxhash128=$checksumXxhash128,")
        append("checksumXxhash3=$checksumXxhash3,")
        append("checksumXxhash64=$checksumXxhash64,")
        append("contentMd5=$contentMd5,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("key=$key,")
        append("objectIfMatch=$objectIfMatch,")
        append("requestPayer=$requestPayer,")
        // The last field closes the parenthesis instead of adding a comma, so a new field added
        // after it must move the ")" along.
        append("versionId=$versionId)")
    }

    /**
     * Must stay in step with equals, so every field compared there is folded in here. A null field
     * adds 0, each step multiplies by 31, and Int overflow wraps without error. For example, if
     * only annotationName = "a" (hashCode 97) is set, the result is 97 after the first line and
     * 3007 after the second, and it keeps growing and wrapping. Reordering the fields changes the
     * values, but equal requests still hash equally.
     */
    override fun hashCode(): Int {
        var result = annotationName?.hashCode() ?: 0
        result = 31 * result + (annotationPayload?.hashCode() ?: 0)
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + (checksumAlgorithm?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc32?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc32C?.hashCode() ?: 0)
        result = 31 * result + (checksumCrc64Nvme?.hashCode() ?: 0)
        result = 31 * result + (checksumMd5?.hashCode() ?: 0)
        result = 31 * result + (checksumSha1?.hashCode() ?: 0)
        result = 31 * result + (checksumSha256?.hashCode() ?: 0)
        result = 31 * result + (checksumSha512?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash128?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash3?.hashCode() ?: 0)
        result = 31 * result + (checksumXxhash64?.hashCode() ?: 0)
        result = 31 * result + (contentMd5?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (objectIfMatch?.hashCode() ?: 0)
        result = 31 * result + (requestPayer?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    /**
     * Kotlin classes are final by default, so the class check rejects every object that is not
     * exactly this type. The cast below therefore cannot fail.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutObjectAnnotationRequest

        if (annotationName != other.annotationName) return false
        // Payload equality rests on ByteStream's own equals. hashCode uses the matching hashCode,
        // so the two stay consistent.
        if (annotationPayload != other.annotationPayload) return false
        if (bucket != other.bucket) return false
        if (checksumAlgorithm != other.checksumAlgorithm) return false
        if (checksumCrc32 != other.checksumCrc32) return false
        if (checksumCrc32C != other.checksumCrc32C) return false
        if (checksumCrc64Nvme != other.checksumCrc64Nvme) return false
        if (checksumMd5 != other.checksumMd5) return false
        if (checksumSha1 != other.checksumSha1) return false
        if (checksumSha256 != other.checksumSha256) return false
        if (checksumSha512 != other.checksumSha512) return false
        if (checksumXxhash128 != other.checksumXxhash128) return false
        if (checksumXxhash3 != other.checksumXxhash3) return false
        if (checksumXxhash64 != other.checksumXxhash64) return false
        if (contentMd5 != other.contentMd5) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (key != other.key) return false
        if (objectIfMatch != other.objectIfMatch) return false
        if (requestPayer != other.requestPayer) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Starts from a builder already holding this request's values, so the block only needs to set
     * what changes. With the default empty block the result equals this request. The payload
     * stream is shared with the original, not duplicated.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutObjectAnnotationRequest = Builder(this).apply(block).build()

    public companion object {
        // Allows PutObjectAnnotationRequest { bucket = ...; key = ... } construction. The block
        // runs against a fresh builder in which every field starts as null.
        public inline operator fun invoke(block: Builder.() -> Unit): PutObjectAnnotationRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * <p> Name of the annotation attached to the object. Must not exceed 64 characters in length and
         * must contain only alphanumeric characters (a-z, A-Z, 0-9), underscores (_), hyphens (-), and periods (.).</p>
         */
        public var annotationName: kotlin.String? = null

        /**
         * The payload of the annotation.
         */
        public var annotationPayload: aws.smithy.kotlin.runtime.content.ByteStream? = null

        /**
         * <p>The bucket name containing the object.</p>
         * <p class="title"> <b>Directory buckets</b> - When you use this operation with a
         * directory bucket, you must use virtual-hosted-style requests in the format
         *     <code><i>Bucket_name</i>.s3express-<i>az_id</i>.<i>region</i>.amazonaws.com
         * </code>. Path-style requests are not supported. Directory bucket names must be unique in the
         * chosen Availability Zone. Bucket names must follow the format
         *     <code>
         *       <i>bucket_base_name</i>--<i>az-id</i>--x-s3</code>
         * (for
         * example,
         *     <code>
         *       <i>amzn-s3-demo-bucket</i>--<i>usc1-az1</i>--x-s3</code>
         * ). For information about bucket naming
         * restrictions, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/directory-bucket-naming-rules.html">Directory bucket naming
         *     rules</a> in the <i>Amazon S3 User Guide</i>.</p>
         * <p class="title"> <b>Access points</b> - When you use this action with an access point for general purpose buckets, you must provide the
         * alias of the access point in place of the bucket name or specify the access point ARN. When you use this action with
         * an access point for directory buckets, you must provide the access point name in place of the bucket name. When using
         * the access point ARN, you must direct requests to the access point hostname. The access point hostname takes the form
         *     <code>AccessPointName-AccountId.s3-accesspoint.Region.amazonaws.com</code>.
         * When using this operation with an access point through the Amazon Web Services SDKs, you provide the access point ARN
         * in place of the bucket name. For more information about access point ARNs, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/using-access-points.html">Using access
         *     points</a> in the <i>Amazon S3 User Guide</i>.</p>
         * <p class="title"> <b>Object Lambda access points</b> - When you use this API operation
         * with an Object Lambda access point, you must direct requests to the Object Lambda access point hostname. The Object
         * Lambda access point hostname takes the form
         *     <i>AccessPointName</i>-<i>AccountId</i>.s3-object-lambda.<i>Region</i>.amazonaws.com.</p>
         */
        public var bucket: kotlin.String? = null

        /**
         * Indicates the algorithm that you want Amazon S3 to use to create the checksum.
         */
        public var checksumAlgorithm: aws.sdk.kotlin.services.s3.model.ChecksumAlgorithm? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 32-bit CRC32 checksum of the
         * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumCrc32: kotlin.String? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 32-bit CRC32C checksum of the
         * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumCrc32C: kotlin.String? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 64-bit CRC64NVME checksum of the
         * object. For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumCrc64Nvme: kotlin.String? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 128-bit MD5 digest of the object. For
         * more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumMd5: kotlin.String? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 160-bit SHA-1 digest of the object.
         * For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumSha1: kotlin.String? = null

        /**
         * This header can be used as a data integrity check to verify that the data received is the
         * same data that was originally sent. This header specifies the base64-encoded, 256-bit SHA-256 digest of the object.
         * For more information, see <a href="https://docs.aws.amazon.com/AmazonS3/latest/userguide/checking-object-integrity.html">Checking object
         *     integrity</a> in the <i>Amazon S3 User Guide</i>.
         */
        public var checksumSha256: kotlin.String? = null

        /**
         * Specifies the checksum value for the SHA-512 hash, encoded using Base64.
         */
        public var checksumSha512: kotlin.String? = null

        /**
         * Specifies the checksum value for the XXH128 hash, encoded using Base64.
         */
        public var checksumXxhash128: kotlin.String? = null

        /**
         * Specifies the checksum value for the XXH3 hash, encoded using Base64.
         */
        public var checksumXxhash3: kotlin.String? = null

        /**
         * Specifies the checksum value for the XXH64 hash, encoded using Base64.
         */
        public var checksumXxhash64: kotlin.String? = null

        /**
         * The base64-encoded 128-bit MD5 digest of the annotation XML document. This header is required if the checksum  is not present in the request.
         */
        public var contentMd5: kotlin.String? = null

        /**
         * <p>The account ID of the expected bucket owner. If the account ID that you provide does not match the
         * actual owner of the bucket, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).</p>
         */
        public var expectedBucketOwner: kotlin.String? = null

        /**
         * <p>The <code>Key</code> of the object for which the annotation should be applied.</p>
         */
        public var key: kotlin.String? = null

        /**
         * The ETag of the object. If you provide an <code>ETag</code>, the PUT method only succeeds if the <code>ETag</code> matches the <code>ETag</code> of the object in S3.
         */
        public var objectIfMatch: kotlin.String? = null

        /**
         * Indicates whether the requester will pay for the request.
         */
        public var requestPayer: aws.sdk.kotlin.services.s3.model.RequestPayer? = null

        /**
         * <p>The version ID of the object for which the annotation should be applied.</p>
         */
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Every property is copied by plain assignment, so the builder shares the same ByteStream
         * instance with the source request. A property added to the class must also be added here,
         * or copy() would reset it to null.
         */
        @PublishedApi
        internal constructor(x: PutObjectAnnotationRequest) : this() {
            this.annotationName = x.annotationName
            this.annotationPayload = x.annotationPayload
            this.bucket = x.bucket
            this.checksumAlgorithm = x.checksumAlgorithm
            this.checksumCrc32 = x.checksumCrc32
            this.checksumCrc32C = x.checksumCrc32C
            this.checksumCrc64Nvme = x.checksumCrc64Nvme
            this.checksumMd5 = x.checksumMd5
            this.checksumSha1 = x.checksumSha1
            this.checksumSha256 = x.checksumSha256
            this.checksumSha512 = x.checksumSha512
            this.checksumXxhash128 = x.checksumXxhash128
            this.checksumXxhash3 = x.checksumXxhash3
            this.checksumXxhash64 = x.checksumXxhash64
            this.contentMd5 = x.contentMd5
            this.expectedBucketOwner = x.expectedBucketOwner
            this.key = x.key
            this.objectIfMatch = x.objectIfMatch
            this.requestPayer = x.requestPayer
            this.versionId = x.versionId
        }
        @PublishedApi
        internal fun build(): PutObjectAnnotationRequest = PutObjectAnnotationRequest(this)

        /**
         * Returns the same builder instance with no field changed.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
