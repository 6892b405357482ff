/*
 * Wraps a required list of ServerSideEncryptionRule values.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSideEncryptionConfiguration private constructor(builder: Builder) {
    public val rules: List<ServerSideEncryptionRule> = requireNotNull(builder.rules) { "A non-null value must be provided for rules" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rules: List<ServerSideEncryptionRule>? = null

        @PublishedApi
        internal constructor()

        /**
         * Throws IllegalArgumentException when rules is null. An empty list passes, because only
         * null is rejected, and there is no correctErrors step here.
         */
        @PublishedApi
        internal fun build(): ServerSideEncryptionConfiguration = ServerSideEncryptionConfiguration(this)
    }
}
