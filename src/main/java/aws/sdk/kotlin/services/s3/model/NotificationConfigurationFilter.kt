/*
 * Wraps an optional key filter copied from the Builder. An unset key stays null, and correctErrors
 * returns the builder unchanged because there is nothing to default.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NotificationConfigurationFilter private constructor(builder: Builder) {
    public val key: S3KeyFilter? = builder.key

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NotificationConfigurationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: S3KeyFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotificationConfigurationFilter = NotificationConfigurationFilter(this)

        internal fun correctErrors(): Builder = this
    }
}
