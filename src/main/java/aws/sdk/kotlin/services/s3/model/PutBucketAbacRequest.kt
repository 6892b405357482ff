/*
 * Input for a bucket request carrying an optional AbacStatus plus checksumAlgorithm, contentMd5
 * and expectedBucketOwner. Callers fill a Builder inside the invoke block, and build copies each
 * field into a read-only property.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBucketAbacRequest private constructor(builder: Builder) {
    public val checksumAlgorithm: ChecksumAlgorithm? = builder.checksumAlgorithm
    public val contentMd5: String? = builder.contentMd5
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val abacStatus: AbacStatus? = builder.abacStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutBucketAbacRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var checksumAlgorithm: ChecksumAlgorithm? = null
        public var contentMd5: String? = null
        public var expectedBucketOwner: String? = null
        public var abacStatus: AbacStatus? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is checked here, so a request with every field null still builds.
         */
        @PublishedApi
        internal fun build(): PutBucketAbacRequest = PutBucketAbacRequest(this)
    }
}
