/*
 * Holds an optional list of FilterRule values, where an unset list stays null, which is distinct
 * from an empty list.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3KeyFilter private constructor(builder: Builder) {
    public val filterRules: List<FilterRule>? = builder.filterRules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3KeyFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterRules: List<FilterRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3KeyFilter = S3KeyFilter(this)

        /**
         * Returns this unchanged because filterRules is optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
