/*
 * A replication rule with an optional id, priority and prefix and a required status and
 * destination, both of which requireNotNull checks when the rule is built.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicationRule private constructor(builder: Builder) {
    public val id: String? = builder.id
    public val priority: Int? = builder.priority
    public val prefix: String? = builder.prefix
    public val status: ReplicationRuleStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val destination: Destination = requireNotNull(builder.destination) { "A non-null value must be provided for destination" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicationRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var priority: Int? = null
        public var prefix: String? = null
        public var status: ReplicationRuleStatus? = null
        public var destination: Destination? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReplicationRule = ReplicationRule(this)

        /**
         * Supplies placeholders for the two required fields. status becomes SdkUnknown("no value
         * provided"), and destination is built through Destination's own Builder after its
         * correctErrors runs, so the nested object is repaired the same way before this rule's
         * build.
         */
        internal fun correctErrors(): Builder = apply {
            if (status == null) status = ReplicationRuleStatus.SdkUnknown("no value provided")
            if (destination == null) destination = Destination.Builder().correctErrors().build()
        }
    }
}
