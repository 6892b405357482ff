/*
 * Holds an immutable request whose six optional fields are copied once from a Builder after invoke
 * runs the caller's block. No field is checked for null, so build never throws, and an unset field
 * reads as null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetObjectAnnotationRequest private constructor(builder: Builder) {
    public val key: String? = builder.key
    public val annotationName: String? = builder.annotationName
    public val versionId: String? = builder.versionId
    public val checksumMode: ChecksumMode? = builder.checksumMode
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    public val requestPayer: RequestPayer? = builder.requestPayer

    public companion object {
        /**
         * Creates, configures and builds the Builder in one expression, so callers never hold the
         * builder itself.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetObjectAnnotationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var annotationName: String? = null
        public var versionId: String? = null
        public var checksumMode: ChecksumMode? = null
        public var expectedBucketOwner: String? = null
        public var requestPayer: RequestPayer? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetObjectAnnotationRequest = GetObjectAnnotationRequest(this)
    }
}
