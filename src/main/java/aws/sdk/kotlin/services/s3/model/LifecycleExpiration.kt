/*
 * Holds an optional day count and an optional expiredObjectDeleteMarker flag. The Builder applies
 * no range check, so zero or negative days are stored as given.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LifecycleExpiration private constructor(builder: Builder) {
    public val days: Int? = builder.days
    public val expiredObjectDeleteMarker: Boolean? = builder.expiredObjectDeleteMarker

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleExpiration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var days: Int? = null
        public var expiredObjectDeleteMarker: Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleExpiration = LifecycleExpiration(this)
    }
}
