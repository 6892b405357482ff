/*
 * Immutable result of a delete with three optional fields, built through a DSL Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectResponse private constructor(builder: Builder) {
    /**
     * Null means the value was never set on the builder, which is different from false.
     */
    public val deleteMarker: Boolean? = builder.deleteMarker
    public val requestCharged: RequestCharged? = builder.requestCharged
    public val versionId: String? = builder.versionId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteObjectResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteMarker: Boolean? = null
        public var requestCharged: RequestCharged? = null
        public var versionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteObjectResponse = DeleteObjectResponse(this)

        /**
         * Leaves the builder untouched; no fallback is supplied for any field.
         */
        internal fun correctErrors(): Builder = this
    }
}
