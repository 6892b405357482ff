/*
 * Holds a configuration with two mandatory fields, events and lambdaFunctionArn, and two optional
 * ones. build throws when either mandatory field is null. correctErrors replaces those nulls with
 * an empty list and an empty string, so the builder can be built.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LambdaFunctionConfiguration private constructor(builder: Builder) {
    /**
     * Checked before lambdaFunctionArn, so if both are unset the thrown message names events.
     */
    public val events: List<Event> = requireNotNull(builder.events) { "A non-null value must be provided for events" }
    public val filter: NotificationConfigurationFilter? = builder.filter
    public val id: String? = builder.id
    public val lambdaFunctionArn: String = requireNotNull(builder.lambdaFunctionArn) { "A non-null value must be provided for lambdaFunctionArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LambdaFunctionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var events: List<Event>? = null
        public var filter: NotificationConfigurationFilter? = null
        public var id: String? = null
        public var lambdaFunctionArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LambdaFunctionConfiguration = LambdaFunctionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // A list set by the caller is kept as is, even an empty one; only null is replaced.
            if (events == null) events = emptyList()
            if (lambdaFunctionArn == null) lambdaFunctionArn = ""
        }
    }
}
