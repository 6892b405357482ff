/*
 * Holds an optional day count, an optional target storage class and an optional version count, all
 * copied as given. build performs no checks, and the class keeps default reference equality, so
 * separately built instances with the same values are not equal.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoncurrentVersionTransition private constructor(builder: Builder) {
    public val noncurrentDays: Int? = builder.noncurrentDays
    public val storageClass: TransitionStorageClass? = builder.storageClass
    public val newerNoncurrentVersions: Int? = builder.newerNoncurrentVersions

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NoncurrentVersionTransition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var noncurrentDays: Int? = null
        public var storageClass: TransitionStorageClass? = null
        public var newerNoncurrentVersions: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoncurrentVersionTransition = NoncurrentVersionTransition(this)
    }
}
