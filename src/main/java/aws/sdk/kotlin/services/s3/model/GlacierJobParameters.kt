/*
 * Holds the retrieval tier for an S3 Glacier restore, built through a Builder. tier is required:
 * build throws IllegalArgumentException when it is null. correctErrors avoids that by setting
 * Tier.SdkUnknown("no value provided"). copy seeds a builder from this instance, so the tier
 * survives unless the block changes it.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Container for S3 Glacier job parameters.
 */
class GlacierJobParameters private constructor(builder: Builder) {
    /**
     * Retrieval tier at which the restore will be processed.
     */
    val tier: Tier = requireNotNull(builder.tier) { "A non-null value must be provided for tier" }

    inline fun copy(block: Builder.() -> Unit = {}): GlacierJobParameters = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GlacierJobParameters(")
        append("tier=$tier")
        append(")")
    }

    override fun hashCode(): Int {
        // tier is non-null once constructed, so no null fallback is needed here.
        var result = tier.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GlacierJobParameters

        if (tier != other.tier) return false

        return true
    }

    /**
     * Builder for [GlacierJobParameters]
     */
    @SdkDsl
    class Builder {
        /**
         * Retrieval tier at which the restore will be processed.
         */
        var tier: Tier? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GlacierJobParameters) : this() {
            this.tier = x.tier
        }

        @PublishedApi
        internal fun build(): GlacierJobParameters = GlacierJobParameters(this)

        internal fun correctErrors(): Builder = apply {
            // Runs only when tier is null, so a tier already set is kept.
            if (tier == null) tier = Tier.SdkUnknown("no value provided")
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GlacierJobParameters = Builder().apply(block).build()
    }
}
