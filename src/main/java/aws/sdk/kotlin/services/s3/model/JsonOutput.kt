/*
 * Holds an optional recordDelimiter string copied from the Builder. It is stored as given, with no
 * check of length or content, and stays null if unset.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JsonOutput private constructor(builder: Builder) {
    public val recordDelimiter: String? = builder.recordDelimiter

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JsonOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recordDelimiter: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JsonOutput = JsonOutput(this)
    }
}
