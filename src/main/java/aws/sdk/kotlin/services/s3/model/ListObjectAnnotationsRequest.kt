package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request model that is built only through Builder, via the companion invoke or copy.
 * Every property is nullable and nothing is validated at construction, so a request with no bucket
 * or key can still be built.
 */
public class ListObjectAnnotationsRequest private constructor(builder: Builder) {
    public val annotationPrefix: String? = builder.annotationPrefix

    /**
     * The bucket name that contains the object you want to list attached annotations from. Directory buckets - When you use this operation with a directory bucket, you must use the bucket name in the format <i>bucket_base_name--availability_zone_id--x-s3</i>. In this format, <i>bucket_base_name</i> is the Region-specific bucket base name (for example, <i>bucket-name</i>). Similarly, the <i>availability-zone</i> is the Amazon Web Services Availability Zone used for the requested data (for example, <i>usw2-az1</i>). The Availability Zone ID and the Region code form the <i>availability_zone_id</i> (for example, <i>usw2-az1</i> in the <i>us-west-2</i> Region).
     */
    public val bucket: String? = builder.bucket
    /**
     * An opaque paging token; it is passed through as is and compared by value in equals.
     */
    public val continuationToken: String? = builder.continuationToken

    /**
     * The account ID of the expected bucket owner. If the bucket is owned by a different account, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
     */
    public val expectedBucketOwner: String? = builder.expectedBucketOwner

    /**
     * The key of the object for which to list related annotations.  * **'Directory buckets** - The key of the object for which you want to list related annotations must have the prefix <i>bucket-name/annotations</i>. Otherwise, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
     */
    public val key: String? = builder.key
    public val maxAnnotationResults: Int? = builder.maxAnnotationResults

    /**
     * Confirms that the requester knows that they will be charged for the request. Bucket owners need not specify this parameter in their requests. If either the source or destination S3 bucket has Requester Pays enabled, the requester will pay for corresponding charges to copy the object. For information about downloading objects from Requester Pays buckets, see [Downloading Objects in Requester Pays Buckets](https://docs.aws.amazon.com/AmazonS3/latest/dev/ObjectsinRequesterPaysBuckets.html) in the <i>Amazon S3 User Guide</i>.
     */
    public val requestPayer: RequestPayer? = builder.requestPayer

    /**
     * The version ID of the object.  * **'Directory buckets** - Directory buckets are not lifecycle enabled and do not have a version ID, so you should not provide <a>ListObjectAnnotationsRequest$VersionId</a> in your request parameters. Otherwise, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
     */
    public val versionId: String? = builder.versionId

    public companion object {
        /**
         * Lets callers write ListObjectAnnotationsRequest { bucket = ... }; this is the only
         * public way to construct one, because both the constructor and build are non-public.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListObjectAnnotationsRequest = Builder().apply(block).build()
    }

    /**
     * Seeds a Builder from this instance and then applies block; an empty block yields an equal
     * but distinct object. Fields not touched in block keep their current values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ListObjectAnnotationsRequest = Builder(this).apply(block).build()
    /**
     * Prints every field, including continuationToken and expectedBucketOwner, exactly as held. A
     * null prints as "null", so an unset field and the string "null" look the same here.
     */
    override fun toString(): String = buildString {
        append("ListObjectAnnotationsRequest(")
        append("annotationPrefix=$annotationPrefix,")
        append("bucket=$bucket,")
        append("continuationToken=$continuationToken,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("key=$key,")
        append("maxAnnotationResults=$maxAnnotationResults,")
        append("requestPayer=$requestPayer,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Hash chain with multiplier 31 over the same fields, in the same order, that equals
        // compares; a new property must go into both, or equal requests could hash differently.
        var result = annotationPrefix?.hashCode() ?: 0
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + (continuationToken?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        // The Int is added directly as its own hash, and null counts as 0, so a null limit and an
        // explicit 0 hash the same; equals still tells them apart.
        result = 31 * result + (maxAnnotationResults ?: 0)
        result = 31 * result + (requestPayer?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes are compared rather than using an is-check, so equality stays
        // symmetric even if a subclass ever exists.
        if (other == null || this::class != other::class) return false

        other as ListObjectAnnotationsRequest

        if (annotationPrefix != other.annotationPrefix) return false
        if (bucket != other.bucket) return false
        if (continuationToken != other.continuationToken) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (key != other.key) return false
        if (maxAnnotationResults != other.maxAnnotationResults) return false
        if (requestPayer != other.requestPayer) return false
        if (versionId != other.versionId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var annotationPrefix: String? = null

        /**
         * The bucket name that contains the object you want to list attached annotations from. Directory buckets - When you use this operation with a directory bucket, you must use the bucket name in the format <i>bucket_base_name--availability_zone_id--x-s3</i>. In this format, <i>bucket_base_name</i> is the Region-specific bucket base name (for example, <i>bucket-name</i>). Similarly, the <i>availability-zone</i> is the Amazon Web Services Availability Zone used for the requested data (for example, <i>usw2-az1</i>). The Availability Zone ID and the Region code form the <i>availability_zone_id</i> (for example, <i>usw2-az1</i> in the <i>us-west-2</i> Region).
         */
        public var bucket: String? = null
        public var continuationToken: String? = null

        /**
         * The account ID of the expected bucket owner. If the bucket is owned by a different account, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
         */
        public var expectedBucketOwner: String? = null

        /**
         * The key of the object for which to list related annotations.  * **'Directory buckets** - The key of the object for which you want to list related annotations must have the prefix <i>bucket-name/annotations</i>. Otherwise, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
         */
        public var key: String? = null
        public var maxAnnotationResults: Int? = null

        /**
         * Confirms that the requester knows that they will be charged for the request. Bucket owners need not specify this parameter in their requests. If either the source or destination S3 bucket has Requester Pays enabled, the requester will pay for corresponding charges to copy the object. For information about downloading objects from Requester Pays buckets, see [Downloading Objects in Requester Pays Buckets](https://docs.aws.amazon.com/AmazonS3/latest/dev/ObjectsinRequesterPaysBuckets.html) in the <i>Amazon S3 User Guide</i>.
         */
        public var requestPayer: RequestPayer? = null

        /**
         * The version ID of the object.  * **'Directory buckets** - Directory buckets are not lifecycle enabled and do not have a version ID, so you should not provide <a>ListObjectAnnotationsRequest$VersionId</a> in your request parameters. Otherwise, the request fails with the HTTP status code <code>403 Forbidden</code> (access denied).
         */
        public var versionId: String? = null

        /**
         * PublishedApi is needed because the public inline copy and invoke call these internal
         * members from caller code.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListObjectAnnotationsRequest) : this() {
            this.annotationPrefix = x.annotationPrefix
            this.bucket = x.bucket
            this.continuationToken = x.continuationToken
            this.expectedBucketOwner = x.expectedBucketOwner
            this.key = x.key
            this.maxAnnotationResults = x.maxAnnotationResults
            this.requestPayer = x.requestPayer
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): ListObjectAnnotationsRequest = ListObjectAnnotationsRequest(this)

        /**
         * An empty hook that returns the builder unchanged; it makes no corrections to any field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
