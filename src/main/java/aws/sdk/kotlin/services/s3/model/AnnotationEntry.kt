/*
 * Immutable annotation listing entry with six optional fields, built through a DSL Builder. It
 * overrides toString, hashCode and equals so that two entries with the same field values print,
 * hash and compare alike, instead of by identity.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class AnnotationEntry private constructor(builder: Builder) {
    public val annotationName: String? = builder.annotationName
    public val eTag: String? = builder.eTag
    public val size: Long? = builder.size
    public val lastModified: Instant? = builder.lastModified
    public val replicationStatus: ReplicationStatus? = builder.replicationStatus
    public val checksumAlgorithm: List<ChecksumAlgorithm>? = builder.checksumAlgorithm

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnnotationEntry = Builder().apply(block).build()
    }

    /**
     * Prints all six fields in declaration order, and unset fields appear as "null".
     */
    override fun toString(): String = buildString {
        append("AnnotationEntry(")
        append("annotationName=$annotationName,")
        append("eTag=$eTag,")
        append("size=$size,")
        append("lastModified=$lastModified,")
        append("replicationStatus=$replicationStatus,")
        append("checksumAlgorithm=$checksumAlgorithm")
        append(")")
    }

    /**
     * Folds the six field hashes with multiplier 31 and counts null as 0. For example, with only
     * annotationName set the result is annotationName.hashCode() times 31 to the fifth power. It
     * uses the same fields as equals, so equal entries hash alike.
     */
    override fun hashCode(): Int {
        var result = annotationName?.hashCode() ?: 0
        result = 31 * result + (eTag?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (replicationStatus?.hashCode() ?: 0)
        result = 31 * result + (checksumAlgorithm?.hashCode() ?: 0)
        return result
    }

    /**
     * Two entries are equal when all six fields are equal by value; null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationEntry) return false

        if (annotationName != other.annotationName) return false
        if (eTag != other.eTag) return false
        if (size != other.size) return false
        if (lastModified != other.lastModified) return false
        if (replicationStatus != other.replicationStatus) return false
        // List equality compares the algorithms element by element and in order, so [Crc32, Sha1]
        // differs from [Sha1, Crc32].
        if (checksumAlgorithm != other.checksumAlgorithm) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var annotationName: String? = null
        public var eTag: String? = null
        public var size: Long? = null
        public var lastModified: Instant? = null
        public var replicationStatus: ReplicationStatus? = null
        public var checksumAlgorithm: List<ChecksumAlgorithm>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnnotationEntry = AnnotationEntry(this)

        /**
         * Returns the builder unchanged; no field gets a fallback value.
         */
        internal fun correctErrors(): Builder = this
    }
}
