/*
 * Immutable pair of an optional grant list and an optional Owner. The companion invoke applies a
 * DSL block to a fresh Builder and builds from whatever the block left in both fields.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AccessControlPolicy private constructor(builder: Builder) {
    public val grants: List<Grant>? = builder.grants
    public val owner: Owner? = builder.owner

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AccessControlPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var grants: List<Grant>? = null
        public var owner: Owner? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessControlPolicy = AccessControlPolicy(this)
    }
}
