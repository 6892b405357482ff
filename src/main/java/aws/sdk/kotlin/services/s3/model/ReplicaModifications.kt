/*
 * Wraps one required ReplicaModificationsStatus, and build throws IllegalArgumentException when
 * status was never set.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReplicaModifications private constructor(builder: Builder) {
    public val status: ReplicaModificationsStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ReplicaModifications = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var status: ReplicaModificationsStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReplicaModifications = ReplicaModifications(this)

        /**
         * Fills a missing status with SdkUnknown("no value provided") so that build after this
         * call cannot fail; an existing status is kept.
         */
        internal fun correctErrors(): Builder = apply {
            if (status == null) status = ReplicaModificationsStatus.SdkUnknown("no value provided")
        }
    }
}
