/*
 * Holds four optional public-access flags and, unlike ObjectVersion or Owner, gives them value
 * semantics. equals, hashCode and toString all read the same four properties in the same order, so
 * two instances built from equal flags compare equal and hash alike. A null flag is a distinct
 * state from false.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PublicAccessBlockConfiguration private constructor(builder: Builder) {
    public val blockPublicAcls: Boolean? = builder.blockPublicAcls
    public val ignorePublicAcls: Boolean? = builder.ignorePublicAcls
    public val blockPublicPolicy: Boolean? = builder.blockPublicPolicy
    public val restrictPublicBuckets: Boolean? = builder.restrictPublicBuckets

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PublicAccessBlockConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PublicAccessBlockConfiguration(")
        append("blockPublicAcls=$blockPublicAcls,")
        append("ignorePublicAcls=$ignorePublicAcls,")
        append("blockPublicPolicy=$blockPublicPolicy,")
        append("restrictPublicBuckets=$restrictPublicBuckets")
        append(")")
    }

    /**
     * Folds each flag's hash into the running total multiplied by 31, treating null as 0. With all
     * four flags null the result is 0, and with only restrictPublicBuckets set the result is that
     * flag's own hash.
     */
    override fun hashCode(): Int {
        var result = blockPublicAcls?.hashCode() ?: 0
        result = 31 * result + (ignorePublicAcls?.hashCode() ?: 0)
        result = 31 * result + (blockPublicPolicy?.hashCode() ?: 0)
        result = 31 * result + (restrictPublicBuckets?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the nullable Booleans with !=, so null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicAccessBlockConfiguration) return false

        if (blockPublicAcls != other.blockPublicAcls) return false
        if (ignorePublicAcls != other.ignorePublicAcls) return false
        if (blockPublicPolicy != other.blockPublicPolicy) return false
        if (restrictPublicBuckets != other.restrictPublicBuckets) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var blockPublicAcls: Boolean? = null
        public var ignorePublicAcls: Boolean? = null
        public var blockPublicPolicy: Boolean? = null
        public var restrictPublicBuckets: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PublicAccessBlockConfiguration = PublicAccessBlockConfiguration(this)
    }
}
