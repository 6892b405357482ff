/*
 * Holds a required role string and a required list of ReplicationRule, and build throws
 * IllegalArgumentException if either one is null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicationConfiguration private constructor(builder: Builder) {
    public val role: String = requireNotNull(builder.role) { "A non-null value must be provided for role" }
    public val rules: List<ReplicationRule> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var role: String? = null
        public var rules: List<ReplicationRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReplicationConfiguration = ReplicationConfiguration(this)

        /**
         * Defaults a null role to an empty string and null rules to an empty list so that build
         * passes. Values that are already set, including an empty list, are kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (role == null) role = ""
            if (rules == null) rules = emptyList()
        }
    }
}
