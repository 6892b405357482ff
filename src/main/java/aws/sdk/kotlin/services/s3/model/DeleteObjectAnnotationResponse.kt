/*
 * Holds the result of deleting an object annotation: the object's version id and the
 * request-charged value, both nullable. Instances come only from the nested Builder, through the
 * companion invoke or copy, and build passes that Builder to the private constructor. equals and
 * hashCode both use the two fields, so responses with equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectAnnotationResponse private constructor(builder: Builder) {
    public val objectVersionId: String? = builder.objectVersionId
    public val requestCharged: RequestCharged? = builder.requestCharged

    public companion object {
        /**
         * Fields the block leaves unset stay null, because a fresh Builder starts them at null.
         */
        public inline operator fun invoke(block: DeleteObjectAnnotationResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationResponse =
            DeleteObjectAnnotationResponse.Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteObjectAnnotationResponse(")
        append("objectVersionId=$objectVersionId,")
        append("requestCharged=$requestCharged")
        append(")")
    }

    override fun hashCode(): Int {
        // Yields 31 * hash(objectVersionId) + hash(requestCharged), counting null as 0; with only
        // requestCharged set, the result is just its hash.
        var result = objectVersionId?.hashCode() ?: 0
        result = 31 * result + (requestCharged?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteObjectAnnotationResponse) return false

        if (objectVersionId != other.objectVersionId) return false
        if (requestCharged != other.requestCharged) return false

        return true
    }

    /**
     * Starts from a Builder preloaded with this response's fields, then applies the block's
     * changes.
     */
    public fun copy(block: DeleteObjectAnnotationResponse.Builder.() -> kotlin.Unit = {}): DeleteObjectAnnotationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var objectVersionId: kotlin.String? = null
        public var requestCharged: aws.sdk.kotlin.services.s3.model.RequestCharged? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationResponse) : this() {
            this.objectVersionId = x.objectVersionId
            this.requestCharged = x.requestCharged
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationResponse = DeleteObjectAnnotationResponse(this)

        // Returns the same builder untouched; no field is filled in or altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
