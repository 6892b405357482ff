/*
 * Groups two optional size bounds, a prefix and a tag list. No relation between
 * objectSizeGreaterThan and objectSizeLessThan is checked, so any pair is stored as given.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LifecycleRuleAndOperator private constructor(builder: Builder) {
    public val objectSizeGreaterThan: Long? = builder.objectSizeGreaterThan
    public val objectSizeLessThan: Long? = builder.objectSizeLessThan
    public val prefix: String? = builder.prefix
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleRuleAndOperator = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var objectSizeGreaterThan: Long? = null
        public var objectSizeLessThan: Long? = null
        public var prefix: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleRuleAndOperator = LifecycleRuleAndOperator(this)

        /**
         * Returns the same builder, since every field is optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
