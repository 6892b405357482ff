/*
 * Holds a filter with five optional fields: a prefix, two size bounds, a single tag and a nested
 * and-operator. None is checked, and nothing here stops several from being set at once.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LifecycleRuleFilter private constructor(builder: Builder) {
    public val prefix: String? = builder.prefix
    public val objectSizeGreaterThan: Long? = builder.objectSizeGreaterThan
    public val objectSizeLessThan: Long? = builder.objectSizeLessThan
    public val and: LifecycleRuleAndOperator? = builder.and
    public val tag: Tag? = builder.tag

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleRuleFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var prefix: String? = null
        public var objectSizeGreaterThan: Long? = null
        public var objectSizeLessThan: Long? = null
        public var and: LifecycleRuleAndOperator? = null
        public var tag: Tag? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleRuleFilter = LifecycleRuleFilter(this)

        /**
         * Returns the builder unchanged, since no field needs a default.
         */
        internal fun correctErrors(): Builder = this
    }
}
