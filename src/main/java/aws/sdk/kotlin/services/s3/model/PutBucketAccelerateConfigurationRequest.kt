/*
 * Input for setting a bucket's accelerate configuration. A DSL block fills the Builder, and build
 * snapshots checksumAlgorithm, expectedBucketOwner and accelerateConfiguration into immutable
 * properties.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBucketAccelerateConfigurationRequest private constructor(builder: Builder) {
    public val checksumAlgorithm: ChecksumAlgorithm? = builder.checksumAlgorithm
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val accelerateConfiguration: AccelerateConfiguration? = builder.accelerateConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutBucketAccelerateConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var checksumAlgorithm: ChecksumAlgorithm? = null
        public var expectedBucketOwner: String? = null
        public var accelerateConfiguration: AccelerateConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no validation, so accelerateConfiguration may be null here, and reassigning
         * builder fields after build does not change the returned request.
         */
        @PublishedApi
        internal fun build(): PutBucketAccelerateConfigurationRequest = PutBucketAccelerateConfigurationRequest(this)
    }
}
