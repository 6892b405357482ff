/*
 * Immutable delete marker entry whose four fields are all optional, built through a DSL Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DeleteMarkerEntry private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val versionId: String? = builder.versionId
    /**
     * This is a nullable Boolean, so "not set" (null) is kept apart from false.
     */
    public val isLatest: Boolean? = builder.isLatest
    public val lastModified: Instant? = builder.lastModified

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteMarkerEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var versionId: String? = null
        public var isLatest: Boolean? = null
        public var lastModified: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteMarkerEntry = DeleteMarkerEntry(this)

        /**
         * Returns the builder unchanged, so fields that were never set stay null after build().
         */
        internal fun correctErrors(): Builder = this
    }
}
