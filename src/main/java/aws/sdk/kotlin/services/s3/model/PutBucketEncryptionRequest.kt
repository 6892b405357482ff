/*
 * Input for setting a bucket's default encryption. The Builder gathers checksum options, the
 * expected owner and a ServerSideEncryptionConfiguration, and build snapshots them. The nested
 * configuration is checked when it is built itself, because its rules list must be non-null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBucketEncryptionRequest private constructor(builder: Builder) {
    public val checksumAlgorithm: ChecksumAlgorithm? = builder.checksumAlgorithm
    public val contentMd5: String? = builder.contentMd5
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutBucketEncryptionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var checksumAlgorithm: ChecksumAlgorithm? = null
        public var contentMd5: String? = null
        public var expectedBucketOwner: String? = null
        public var serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * This build adds no check of its own, so serverSideEncryptionConfiguration may still be
         * null.
         */
        @PublishedApi
        internal fun build(): PutBucketEncryptionRequest = PutBucketEncryptionRequest(this)
    }
}
