/*
 * Pairs a required ExpirationState with an optional days value, and the constructor throws
 * IllegalArgumentException if expiration is null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordExpiration private constructor(builder: Builder) {
    public val expiration: ExpirationState = requireNotNull(builder.expiration) { "A non-null value must be provided for expiration" }
    public val days: Int? = builder.days

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RecordExpiration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expiration: ExpirationState? = null
        public var days: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecordExpiration = RecordExpiration(this)

        /**
         * Puts SdkUnknown("no value provided") in a missing expiration so that a later build
         * succeeds instead of throwing; days stays null.
         */
        internal fun correctErrors(): Builder = apply {
            if (expiration == null) expiration = ExpirationState.SdkUnknown("no value provided")
        }
    }
}
