/*
 * Wraps a list of CorsRule that must be set before build().
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CorsConfiguration private constructor(builder: Builder) {
    /**
     * Only null is rejected; an empty list passes requireNotNull.
     */
    public val corsRules: List<CorsRule> = requireNotNull(builder.corsRules) { "A non-null value must be provided for corsRules" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CorsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var corsRules: List<CorsRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CorsConfiguration = CorsConfiguration(this)
    }
}
