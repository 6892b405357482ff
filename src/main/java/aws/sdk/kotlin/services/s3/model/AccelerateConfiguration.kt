/*
 * Immutable holder for an optional BucketAccelerateStatus, built by the companion invoke running a
 * DSL block on a new Builder and copying its status into the read-only field.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccelerateConfiguration private constructor(builder: Builder) {
    public val status: BucketAccelerateStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccelerateConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: BucketAccelerateStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccelerateConfiguration = AccelerateConfiguration(this)
    }
}
