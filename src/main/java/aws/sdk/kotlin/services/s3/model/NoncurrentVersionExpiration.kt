/*
 * Holds two optional Int counts, noncurrentDays and newerNoncurrentVersions, copied from the
 * Builder. No range or relation between them is enforced, so zero, negative or null values all
 * build.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoncurrentVersionExpiration private constructor(builder: Builder) {
    public val noncurrentDays: Int? = builder.noncurrentDays
    public val newerNoncurrentVersions: Int? = builder.newerNoncurrentVersions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoncurrentVersionExpiration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var noncurrentDays: Int? = null
        public var newerNoncurrentVersions: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoncurrentVersionExpiration = NoncurrentVersionExpiration(this)
    }
}
