/*
 * Holds a lifecycle rule whose status is its only mandatory field. The filter, prefix, expiration,
 * abort setting and both transition lists are optional and copied as given. build throws
 * IllegalArgumentException when status is null, and no method here supplies a default for it.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LifecycleRule private constructor(builder: Builder) {
    public val abortIncompleteMultipartUpload: AbortIncompleteMultipartUpload? = builder.abortIncompleteMultipartUpload
    public val expiration: LifecycleExpiration? = builder.expiration
    public val filter: LifecycleRuleFilter? = builder.filter
    public val id: String? = builder.id
    public val noncurrentVersionExpiration: NoncurrentVersionExpiration? = builder.noncurrentVersionExpiration
    /**
     * Both transition lists may be null or empty; nothing here requires any entries.
     */
    public val noncurrentVersionTransitions: List<NoncurrentVersionTransition>? = builder.noncurrentVersionTransitions
    public val prefix: String? = builder.prefix
    /**
     * For example, LifecycleRule { id = "r1" } fails here with "A non-null value must be provided
     * for status", while adding status = ExpirationStatus.Enabled lets it build.
     */
    public val status: ExpirationStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }
    public val transitions: List<Transition>? = builder.transitions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var abortIncompleteMultipartUpload: AbortIncompleteMultipartUpload? = null
        public var expiration: LifecycleExpiration? = null
        public var filter: LifecycleRuleFilter? = null
        public var id: String? = null
        public var noncurrentVersionExpiration: NoncurrentVersionExpiration? = null
        public var noncurrentVersionTransitions: List<NoncurrentVersionTransition>? = null
        public var prefix: String? = null
        public var status: ExpirationStatus? = null
        public var transitions: List<Transition>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleRule = LifecycleRule(this)
    }
}
