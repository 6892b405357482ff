/*
 * Immutable pair of two optional condition strings built through a DSL Builder.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Condition private constructor(builder: Builder) {
    /**
     * The error code is stored as a String, so a value such as "404" is not parsed as a number
     * here.
     */
    public val httpErrorCodeReturnedEquals: String? = builder.httpErrorCodeReturnedEquals
    public val keyPrefixEquals: String? = builder.keyPrefixEquals

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Condition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpErrorCodeReturnedEquals: String? = null
        public var keyPrefixEquals: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Condition = Condition(this)

        /**
         * Returns the builder unchanged; both fields may stay null.
         */
        internal fun correctErrors(): Builder = this
    }
}
