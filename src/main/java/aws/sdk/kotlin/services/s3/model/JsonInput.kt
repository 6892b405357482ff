/*
 * Holds an optional JsonType chosen in the invoke block. An unset type stays null, and a
 * JsonType.SdkUnknown value is stored like any other.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JsonInput private constructor(builder: Builder) {
    public val type: JsonType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JsonInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: JsonType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JsonInput = JsonInput(this)
    }
}
