/*
 * Immutable holder for an optional day count, created by running a DSL block on a fresh Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AbortIncompleteMultipartUpload private constructor(builder: Builder) {
    /**
     * This is null when the block never set it, and no range check is made here.
     */
    public val daysAfterInitiation: Int? = builder.daysAfterInitiation

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AbortIncompleteMultipartUpload = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var daysAfterInitiation: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AbortIncompleteMultipartUpload = AbortIncompleteMultipartUpload(this)
    }
}
