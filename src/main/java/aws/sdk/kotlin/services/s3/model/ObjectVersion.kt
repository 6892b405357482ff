/*
 * Immutable record of an object version, built through a DSL. invoke runs the caller's block on a
 * fresh Builder, then build copies each builder field once into a read-only property, so changing
 * the builder later does not affect the built object.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ObjectVersion private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val versionId: String? = builder.versionId
    public val isLatest: Boolean? = builder.isLatest
    public val lastModified: Instant? = builder.lastModified
    public val eTag: String? = builder.eTag
    public val size: Long? = builder.size

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ObjectVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var versionId: String? = null
        public var isLatest: Boolean? = null
        public var lastModified: Instant? = null
        public var eTag: String? = null
        public var size: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ObjectVersion = ObjectVersion(this)

        /**
         * Returns the builder unchanged, because no field here is required and none needs a
         * placeholder.
         */
        internal fun correctErrors(): Builder = this
    }
}
