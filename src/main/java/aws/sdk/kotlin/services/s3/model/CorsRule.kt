/*
 * Immutable rule holding the allowed methods and origins, and both lists must be set.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CorsRule private constructor(builder: Builder) {
    /**
     * If allowedMethods is null, IllegalArgumentException is thrown with this message before
     * allowedOrigins is checked.
     */
    public val allowedMethods: List<String> = requireNotNull(builder.allowedMethods) { "A non-null value must be provided for allowedMethods" }
    /**
     * An empty origins list is accepted; only a null list fails.
     */
    public val allowedOrigins: List<String> = requireNotNull(builder.allowedOrigins) { "A non-null value must be provided for allowedOrigins" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CorsRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allowedMethods: List<String>? = null
        public var allowedOrigins: List<String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CorsRule = CorsRule(this)
    }
}
