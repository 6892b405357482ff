/*
 * Holds an object's tag set and optional version id, built through a mutable Builder whose values
 * are read once when build constructs the immutable instance. tagSet is required: build throws
 * IllegalArgumentException if the builder's tagSet is still null. correctErrors can be run first
 * to substitute an empty list. copy starts a builder from an existing instance, so fields the
 * block leaves alone keep their values.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi
import kotlin.collections.emptyList

class GetObjectTaggingResponse private constructor(builder: Builder) {
    /**
     * Contains the tag set.
     */
    val tagSet: List<Tag> = requireNotNull(builder.tagSet) { "A non-null value must be provided for tagSet" }
    /**
     * The versionId of the object for which you got the tagging information.
     */
    val versionId: String? = builder.versionId

    inline fun copy(block: Builder.() -> Unit = {}): GetObjectTaggingResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetObjectTaggingResponse(")
        append("tagSet=$tagSet,")
        append("versionId=$versionId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tagSet.hashCode()
        // Combines the fields as 31 * hash(tagSet) + hash(versionId). With an empty tag set (list
        // hash 1) and a null version id this gives 31 * 1 + 0 = 31.
        result = 31 * result + (versionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetObjectTaggingResponse

        if (tagSet != other.tagSet) return false
        if (versionId != other.versionId) return false

        return true
    }

    /**
     * Builder for [GetObjectTaggingResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * Contains the tag set.
         */
        var tagSet: List<Tag>? = null
        /**
         * The versionId of the object for which you got the tagging information.
         */
        var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetObjectTaggingResponse) : this() {
            // The list reference is assigned as is, so the new builder and the source instance
            // point to the same list object.
            this.tagSet = x.tagSet
            this.versionId = x.versionId
        }

        @PublishedApi
        internal fun build(): GetObjectTaggingResponse = GetObjectTaggingResponse(this)

        internal fun correctErrors(): Builder = apply {
            if (tagSet == null) tagSet = emptyList()
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetObjectTaggingResponse = Builder().apply(block).build()
    }
}
