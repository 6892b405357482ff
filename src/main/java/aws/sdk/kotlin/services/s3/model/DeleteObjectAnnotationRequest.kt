/*
 * Holds the inputs for deleting an object annotation as an immutable value made from a nested
 * mutable Builder. Callers fill a Builder inside a lambda given to the companion invoke or to
 * copy, and build passes that Builder to the private constructor, which reads each of the seven
 * fields once. equals, hashCode and toString all walk the same seven fields in the same order, so
 * requests with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectAnnotationRequest private constructor(builder: Builder) {
    public val annotationName: String? = builder.annotationName
    public val bucket: String? = builder.bucket
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val key: String? = builder.key
    public val objectIfMatch: String? = builder.objectIfMatch
    public val requestPayer: RequestPayer? = builder.requestPayer
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: DeleteObjectAnnotationRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationRequest =
            DeleteObjectAnnotationRequest.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteObjectAnnotationRequest(")
        append("annotationName=$annotationName,")
        append("bucket=$bucket,")
        append("expectedBucketOwner=$expectedBucketOwner,")
        append("key=$key,")
        append("objectIfMatch=$objectIfMatch,")
        append("requestPayer=$requestPayer,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the field hashes with multiplier 31, counting null as 0; for example, with only
        // bucket set the result is 31^5 times bucket's hash, wrapping on Int overflow.
        var result = annotationName?.hashCode() ?: 0
        result = 31 * result + (bucket?.hashCode() ?: 0)
        result = 31 * result + (expectedBucketOwner?.hashCode() ?: 0)
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (objectIfMatch?.hashCode() ?: 0)
        result = 31 * result + (requestPayer?.hashCode() ?: 0)
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteObjectAnnotationRequest) return false

        if (annotationName != other.annotationName) return false
        if (bucket != other.bucket) return false
        if (expectedBucketOwner != other.expectedBucketOwner) return false
        if (key != other.key) return false
        if (objectIfMatch != other.objectIfMatch) return false
        if (requestPayer != other.requestPayer) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Seeds a Builder from this instance, so only the fields the block assigns differ; the default
     * empty block gives an equal but separate object.
     */
    public fun copy(block: DeleteObjectAnnotationRequest.Builder.() -> kotlin.Unit = {}): DeleteObjectAnnotationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var annotationName: kotlin.String? = null
        public var bucket: kotlin.String? = null
        public var expectedBucketOwner: kotlin.String? = null
        public var key: kotlin.String? = null
        public var objectIfMatch: kotlin.String? = null
        public var requestPayer: aws.sdk.kotlin.services.s3.model.RequestPayer? = null
        public var versionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationRequest) : this() {
            this.annotationName = x.annotationName
            this.bucket = x.bucket
            this.expectedBucketOwner = x.expectedBucketOwner
            this.key = x.key
            this.objectIfMatch = x.objectIfMatch
            this.requestPayer = x.requestPayer
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationRequest = DeleteObjectAnnotationRequest(this)

        // Returns the builder unchanged; no field is adjusted here before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
