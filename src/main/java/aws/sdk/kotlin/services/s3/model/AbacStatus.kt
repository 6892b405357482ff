/*
 * Immutable holder for one optional BucketAbacStatus, made only through the companion invoke,
 * which runs a DSL block on a fresh Builder and copies the status it set.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AbacStatus private constructor(builder: Builder) {
    public val status: BucketAbacStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AbacStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: BucketAbacStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AbacStatus = AbacStatus(this)
    }
}
