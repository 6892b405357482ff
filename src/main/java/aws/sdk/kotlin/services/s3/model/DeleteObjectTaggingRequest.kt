/*
 * Immutable request with an optional key, version id and expected owner, built through a DSL
 * Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteObjectTaggingRequest private constructor(builder: Builder) {
    /**
     * Unlike required fields elsewhere, key is nullable and build() does not check it, so a
     * request without a key can be built.
     */
    public val key: String? = builder.key
    public val versionId: String? = builder.versionId
    public val expectedBucketOwner: String? = builder.expectedBucketOwner

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteObjectTaggingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var versionId: String? = null
        public var expectedBucketOwner: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteObjectTaggingRequest = DeleteObjectTaggingRequest(this)
    }
}
