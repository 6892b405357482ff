/*
 * Input for storing a bucket analytics configuration under an id. The Builder collects id,
 * expectedBucketOwner and analyticsConfiguration, and build copies them into immutable properties.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBucketAnalyticsConfigurationRequest private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val analyticsConfiguration: AnalyticsConfiguration? = builder.analyticsConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutBucketAnalyticsConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var expectedBucketOwner: String? = null
        public var analyticsConfiguration: AnalyticsConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * All three fields may be null when built, because no check for id is made at this point.
         */
        @PublishedApi
        internal fun build(): PutBucketAnalyticsConfigurationRequest = PutBucketAnalyticsConfigurationRequest(this)
    }
}
