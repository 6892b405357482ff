/*
 * Pairs an optional encryption configuration with an optional record expiration, both copied from
 * the Builder by invoke. Neither is checked, so build never fails for unset fields.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JournalTableConfiguration private constructor(builder: Builder) {
    public val encryptionConfiguration: MetadataTableEncryptionConfiguration? = builder.encryptionConfiguration
    public val recordExpiration: RecordExpiration? = builder.recordExpiration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JournalTableConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encryptionConfiguration: MetadataTableEncryptionConfiguration? = null
        public var recordExpiration: RecordExpiration? = null

        @PublishedApi
        internal constructor()

        /**
         * The class does not override equals, so two instances built separately with the same
         * fields compare unequal.
         */
        @PublishedApi
        internal fun build(): JournalTableConfiguration = JournalTableConfiguration(this)
    }
}
