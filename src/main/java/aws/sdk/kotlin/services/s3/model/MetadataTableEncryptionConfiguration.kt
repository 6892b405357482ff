/*
 * Holds encryption settings with a mandatory sseAlgorithm and an optional kmsKeyArn. build throws
 * when sseAlgorithm is null. equals, hashCode and toString all use the same two fields, so equal
 * instances share a hash.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataTableEncryptionConfiguration private constructor(builder: Builder) {
    public val sseAlgorithm: TableSseAlgorithm = requireNotNull(builder.sseAlgorithm) { "A non-null value must be provided for sseAlgorithm" }
    public val kmsKeyArn: String? = builder.kmsKeyArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataTableEncryptionConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints kmsKeyArn as stored, or as null when unset.
     */
    override fun toString(): String = buildString {
        append("MetadataTableEncryptionConfiguration(")
        append("sseAlgorithm=$sseAlgorithm,")
        append("kmsKeyArn=$kmsKeyArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The result is sseAlgorithm.hashCode() * 31 plus kmsKeyArn's hash, or plus 0 when
        // kmsKeyArn is null.
        var result = sseAlgorithm.hashCode()
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Objects of other types, and null, fail the is-check below and compare unequal.
        if (this === other) return true
        if (other !is MetadataTableEncryptionConfiguration) return false

        if (sseAlgorithm != other.sseAlgorithm) return false
        if (kmsKeyArn != other.kmsKeyArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var sseAlgorithm: TableSseAlgorithm? = null
        public var kmsKeyArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataTableEncryptionConfiguration = MetadataTableEncryptionConfiguration(this)
    }
}
