/*
 * Holds an id and a StorageClassAnalysis, and both are required. The companion invoke fails if the
 * DSL block leaves either one unset.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnalyticsConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when id is null, so a
     * partly filled builder never yields an instance.
     */
    public val id: String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    public val storageClassAnalysis: StorageClassAnalysis = requireNotNull(builder.storageClassAnalysis) { "A non-null value must be provided for storageClassAnalysis" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AnalyticsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var storageClassAnalysis: StorageClassAnalysis? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnalyticsConfiguration = AnalyticsConfiguration(this)
    }
}
