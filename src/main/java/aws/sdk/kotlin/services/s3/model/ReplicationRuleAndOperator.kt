/*
 * Combines an optional prefix with an optional tag list. Both stay null unless set, and build
 * copies the list reference the Builder holds at that moment.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicationRuleAndOperator private constructor(builder: Builder) {
    public val prefix: String? = builder.prefix
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicationRuleAndOperator = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var prefix: String? = null
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReplicationRuleAndOperator = ReplicationRuleAndOperator(this)

        /**
         * Does nothing, because neither field is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
