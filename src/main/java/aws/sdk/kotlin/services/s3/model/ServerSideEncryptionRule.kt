/*
 * One encryption rule, holding an optional ServerSideEncryptionByDefault and an optional
 * bucketKeyEnabled flag, which are snapshotted from the Builder on build.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSideEncryptionRule private constructor(builder: Builder) {
    public val applyServerSideEncryptionByDefault: ServerSideEncryptionByDefault? = builder.applyServerSideEncryptionByDefault
    public val bucketKeyEnabled: Boolean? = builder.bucketKeyEnabled

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applyServerSideEncryptionByDefault: ServerSideEncryptionByDefault? = null
        public var bucketKeyEnabled: Boolean? = null

        @PublishedApi
        internal constructor()

        /**
         * This build never throws. The nested default-encryption object is validated when it is
         * built, before it is assigned.
         */
        @PublishedApi
        internal fun build(): ServerSideEncryptionRule = ServerSideEncryptionRule(this)
    }
}
