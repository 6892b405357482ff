/*
 * Holds a required bucket name that build() enforces with requireNotNull.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Destination private constructor(builder: Builder) {
    public val bucket: String = requireNotNull(builder.bucket) { "A non-null value must be provided for bucket" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Destination = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Destination = Destination(this)

        /**
         * Replaces a missing bucket with an empty string so that a following build() passes
         * requireNotNull instead of throwing.
         */
        internal fun correctErrors(): Builder = apply {
            if (bucket == null) bucket = ""
        }
    }
}
