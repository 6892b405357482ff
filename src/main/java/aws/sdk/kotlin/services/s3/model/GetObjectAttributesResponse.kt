/*
 * Holds an immutable response with seven nullable fields, copied from a Builder filled by the
 * invoke block. No field is checked, so any unset field simply reads as null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class GetObjectAttributesResponse private constructor(builder: Builder) {
    public val deleteMarker: Boolean? = builder.deleteMarker
    public val lastModified: Instant? = builder.lastModified
    public val requestCharged: RequestCharged? = builder.requestCharged
    public val versionId: String? = builder.versionId
    public val eTag: String? = builder.eTag
    public val objectSize: Long? = builder.objectSize
    public val storageClass: StorageClass? = builder.storageClass

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetObjectAttributesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteMarker: Boolean? = null
        public var lastModified: Instant? = null
        public var requestCharged: RequestCharged? = null
        public var versionId: String? = null
        public var eTag: String? = null
        /**
         * The type is Long, so sizes beyond the Int range fit.
         */
        public var objectSize: Long? = null
        public var storageClass: StorageClass? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetObjectAttributesResponse = GetObjectAttributesResponse(this)

        /**
         * Has nothing to repair because every field is optional, so it returns the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
