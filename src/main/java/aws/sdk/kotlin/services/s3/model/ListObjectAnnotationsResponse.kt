package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response model, built the same way as the request, where each field is nullable and
 * unset values stay null.
 */
public class ListObjectAnnotationsResponse private constructor(builder: Builder) {
    public val annotationCount: Int? = builder.annotationCount
    public val annotationPrefix: String? = builder.annotationPrefix
    /**
     * The list reference is stored as given and is not copied here, so the builder and this
     * response share one list instance.
     */
    public val annotations: List<AnnotationEntry>? = builder.annotations

    /**
     * The bucket name containing the object.
     */
    public val bucket: String? = builder.bucket
    public val continuationToken: String? = builder.continuationToken

    /**
     * Object key for which the annotations are retrieved
     */
    public val key: String? = builder.key
    public val maxAnnotationResults: Int? = builder.maxAnnotationResults
    /**
     * Kept separate from continuationToken; the pair lets a caller pass this value as the next
     * request's continuationToken. Reading null as "no more pages" rests on the service, not on
     * this class.
     */
    public val nextContinuationToken: String? = builder.nextContinuationToken
    public val objectVersionId: String? = builder.objectVersionId

    /**
     * If present, indicates that the requester was successfully charged for the request. For more information, see [Using Requester Pays buckets for storage transfers and usage](https://docs.aws.amazon.com/AmazonS3/latest/dev/RequesterPaysBuckets.html) in the <i>Amazon Simple Storage Service user guide</i>.  This functionality is not supported for directory buckets.
     */
    public val requestCharged: RequestCharged? = builder.requestCharged

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListObjectAnnotationsResponse = Builder().apply(block).build()
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ListObjectAnnotationsResponse = Builder(this).apply(block).build()
    /**
     * The whole annotations list is rendered, so the output grows with the entry count.
     */
    override fun toString(): String = buildString {
        append("ListObjectAnnotationsResponse(")
        append("annotationCount=$annotationCount,")
        append("annotationPrefix=$annotationPrefix,")
        append("annotations=$annotations,")
        append("bucket=$bucket,")
        append("continuationToken=$continuationToken,")
        append("key=$key,")
        append("maxAnnotationResults=$maxAnnotationResults,")
        append("nextContinuationToken=$nextContinuationToken,")
        append("objectVersionId=$objectVersionId,")
        append("requestCharged=$requestCharged")
        append(")")
    }

    override fun hashCode(): Int {
        // The chain starts from the raw Int, with null treated as 0. For example, with
        // annotationCount 2 and all other fields null, the result is 2 multiplied by 31 nine
        // times.
        var result = annotationCount ?: 0
        result = 31 * result + (annotationPrefix?.hashCode() ?: 0)
        // The list hash depends on its elements, so this hash is stable only while the shared list
        // is not mutated.
        result = 31 * result + (annotations?.hashCode() ?: 0)
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + (continuationToken?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        // Here too a null limit and a limit of 0 contribute the same amount to the hash.
        result = 31 * result + (maxAnnotationResults ?: 0)
        result = 31 * result + (nextContinuationToken?.hashCode() ?: 0)
        result = 31 * result + (objectVersionId?.hashCode() ?: 0)
        result = 31 * result + (requestCharged?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListObjectAnnotationsResponse

        if (annotationCount != other.annotationCount) return false
        if (annotationPrefix != other.annotationPrefix) return false
        // Compared by list equality, so two responses with equal entries in the same order are
        // equal even when they hold different list objects.
        if (annotations != other.annotations) return false
        if (bucket != other.bucket) return false
        if (continuationToken != other.continuationToken) return false
        if (key != other.key) return false
        if (maxAnnotationResults != other.maxAnnotationResults) return false
        if (nextContinuationToken != other.nextContinuationToken) return false
        if (objectVersionId != other.objectVersionId) return false
        if (requestCharged != other.requestCharged) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var annotationCount: Int? = null
        public var annotationPrefix: String? = null
        public var annotations: List<AnnotationEntry>? = null

        /**
         * The bucket name containing the object.
         */
        public var bucket: String? = null
        public var continuationToken: String? = null

        /**
         * Object key for which the annotations are retrieved
         */
        public var key: String? = null
        public var maxAnnotationResults: Int? = null
        public var nextContinuationToken: String? = null
        public var objectVersionId: String? = null

        /**
         * If present, indicates that the requester was successfully charged for the request. For more information, see [Using Requester Pays buckets for storage transfers and usage](https://docs.aws.amazon.com/AmazonS3/latest/dev/RequesterPaysBuckets.html) in the <i>Amazon Simple Storage Service user guide</i>.  This functionality is not supported for directory buckets.
         */
        public var requestCharged: RequestCharged? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListObjectAnnotationsResponse) : this() {
            this.annotationCount = x.annotationCount
            this.annotationPrefix = x.annotationPrefix
            this.annotations = x.annotations
            this.bucket = x.bucket
            this.continuationToken = x.continuationToken
            this.key = x.key
            this.maxAnnotationResults = x.maxAnnotationResults
            this.nextContinuationToken = x.nextContinuationToken
            this.objectVersionId = x.objectVersionId
            this.requestCharged = x.requestCharged
        }

        @PublishedApi
        internal fun build(): ListObjectAnnotationsResponse = ListObjectAnnotationsResponse(this)

        /**
         * An empty hook that leaves every field, including any null ones, as it is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
