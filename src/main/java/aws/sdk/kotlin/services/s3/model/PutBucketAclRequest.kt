/*
 * Input for setting a bucket ACL, carrying a canned acl, five grant strings and an
 * accessControlPolicy side by side. Builder fields are copied into read-only properties at build
 * time. Nothing here enforces which of these is set or rejects setting them together, so any mix,
 * including none, builds.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutBucketAclRequest private constructor(builder: Builder) {
    public val acl: BucketCannedAcl? = builder.acl
    public val checksumAlgorithm: ChecksumAlgorithm? = builder.checksumAlgorithm
    public val contentMd5: String? = builder.contentMd5
    public val expectedBucketOwner: String? = builder.expectedBucketOwner
    /**
     * Each grant field is a raw string passed through untouched, and this class performs no
     * parsing or format check on it.
     */
    public val grantFullControl: String? = builder.grantFullControl
    public val grantRead: String? = builder.grantRead
    public val grantReadAcp: String? = builder.grantReadAcp
    public val grantWrite: String? = builder.grantWrite
    public val grantWriteAcp: String? = builder.grantWriteAcp
    public val accessControlPolicy: AccessControlPolicy? = builder.accessControlPolicy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutBucketAclRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var acl: BucketCannedAcl? = null
        public var checksumAlgorithm: ChecksumAlgorithm? = null
        public var contentMd5: String? = null
        public var expectedBucketOwner: String? = null
        public var grantFullControl: String? = null
        public var grantRead: String? = null
        public var grantReadAcp: String? = null
        public var grantWrite: String? = null
        public var grantWriteAcp: String? = null
        public var accessControlPolicy: AccessControlPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutBucketAclRequest = PutBucketAclRequest(this)
    }
}
