/*
 * Wraps a single optional recordExpiration, set in the invoke block and copied once at build.
 * Leaving it unset yields an instance whose recordExpiration is null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JournalTableConfigurationUpdates private constructor(builder: Builder) {
    public val recordExpiration: RecordExpiration? = builder.recordExpiration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JournalTableConfigurationUpdates = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recordExpiration: RecordExpiration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JournalTableConfigurationUpdates = JournalTableConfigurationUpdates(this)
    }
}
