/*
 * Immutable response holding only an optional version id, built through a DSL Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectTaggingResponse private constructor(builder: Builder) {
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteObjectTaggingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteObjectTaggingResponse = DeleteObjectTaggingResponse(this)

        /**
         * Returns the same builder, and versionId stays null if it was never set.
         */
        internal fun correctErrors(): Builder = this
    }
}
