/*
 * Default encryption setting with a required sseAlgorithm and an optional kmsMasterKeyId.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSideEncryptionByDefault private constructor(builder: Builder) {
    public val sseAlgorithm: ServerSideEncryption = requireNotNull(builder.sseAlgorithm) { "A non-null value must be provided for sseAlgorithm" }
    public val kmsMasterKeyId: String? = builder.kmsMasterKeyId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionByDefault = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sseAlgorithm: ServerSideEncryption? = null
        public var kmsMasterKeyId: String? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException if sseAlgorithm is null. This Builder has no
         * correctErrors step to fill it in, so callers must set it before build.
         */
        @PublishedApi
        internal fun build(): ServerSideEncryptionByDefault = ServerSideEncryptionByDefault(this)
    }
}
