/*
 * Holds the optional public access block configuration returned for a bucket, created and changed
 * only through a mutable Builder. The companion invoke starts from a fresh builder, while copy
 * starts from one seeded with this instance's value. Each applies the caller's block before
 * calling build. A null configuration is allowed throughout: build does no checks, hashCode uses 0
 * for it, and equals compares it with Kotlin structural equality.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class GetPublicAccessBlockResponse private constructor(builder: Builder) {
    /**
     * The `PublicAccessBlock` configuration currently in effect for this Amazon S3 bucket.
     */
    val publicAccessBlockConfiguration: PublicAccessBlockConfiguration? = builder.publicAccessBlockConfiguration

    inline fun copy(block: Builder.() -> Unit = {}): GetPublicAccessBlockResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetPublicAccessBlockResponse(")
        append("publicAccessBlockConfiguration=$publicAccessBlockConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = publicAccessBlockConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetPublicAccessBlockResponse

        if (publicAccessBlockConfiguration != other.publicAccessBlockConfiguration) return false

        return true
    }

    /**
     * Builder for [GetPublicAccessBlockResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * The `PublicAccessBlock` configuration currently in effect for this Amazon S3 bucket.
         */
        var publicAccessBlockConfiguration: PublicAccessBlockConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetPublicAccessBlockResponse) : this() {
            this.publicAccessBlockConfiguration = x.publicAccessBlockConfiguration
        }

        /**
         * The `PublicAccessBlock` configuration currently in effect for this Amazon S3 bucket.
         */
        inline fun publicAccessBlockConfiguration(block: PublicAccessBlockConfiguration.Builder.() -> Unit) {
            // Builds a nested configuration from the block and assigns it, replacing any value set
            // earlier. The earlier value is not passed to the block, so its fields are not merged
            // into the new one.
            this.publicAccessBlockConfiguration = PublicAccessBlockConfiguration.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetPublicAccessBlockResponse = GetPublicAccessBlockResponse(this)

        /**
         * Adds nothing here, since the only field is nullable and build accepts null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetPublicAccessBlockResponse = Builder().apply(block).build()
    }
}
