/*
 * Holds updates whose configurationState must be set before build, which otherwise throws
 * IllegalArgumentException. encryptionConfiguration may stay null.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InventoryTableConfigurationUpdates private constructor(builder: Builder) {
    public val configurationState: InventoryConfigurationState = requireNotNull(builder.configurationState) { "A non-null value must be provided for configurationState" }
    public val encryptionConfiguration: MetadataTableEncryptionConfiguration? = builder.encryptionConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InventoryTableConfigurationUpdates = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * No method here defaults this field, so the caller's block must set it or build fails.
         */
        public var configurationState: InventoryConfigurationState? = null
        public var encryptionConfiguration: MetadataTableEncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryTableConfigurationUpdates = InventoryTableConfigurationUpdates(this)
    }
}
