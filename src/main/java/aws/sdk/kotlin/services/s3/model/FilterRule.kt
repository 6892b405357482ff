/*
 * Holds an immutable name/value pair built only through invoke, which runs the caller's block on a
 * fresh Builder and copies both fields once. Neither field is required.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FilterRule private constructor(builder: Builder) {
    public val name: FilterRuleName? = builder.name
    public val value: String? = builder.value

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FilterRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: FilterRuleName? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FilterRule = FilterRule(this)

        internal fun correctErrors(): Builder = this
    }
}
