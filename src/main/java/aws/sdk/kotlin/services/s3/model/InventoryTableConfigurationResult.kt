/*
 * Holds a result in which configurationState is mandatory and the table details are optional.
 * build throws if configurationState is null. correctErrors fills that one field first, so a
 * builder missing it can still be built.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InventoryTableConfigurationResult private constructor(builder: Builder) {
    /**
     * Evaluated first during construction, so a null here stops build before any other field is
     * copied.
     */
    public val configurationState: InventoryConfigurationState = requireNotNull(builder.configurationState) { "A non-null value must be provided for configurationState" }
    public val tableArn: String? = builder.tableArn
    public val tableName: String? = builder.tableName
    public val error: ErrorDetails? = builder.error
    public val tableStatus: String? = builder.tableStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InventoryTableConfigurationResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configurationState: InventoryConfigurationState? = null
        public var tableArn: String? = null
        public var tableName: String? = null
        public var error: ErrorDetails? = null
        public var tableStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InventoryTableConfigurationResult = InventoryTableConfigurationResult(this)

        internal fun correctErrors(): Builder = apply {
            // For example, a builder with only tableName set gets SdkUnknown("no value provided")
            // here, and build then succeeds. tableArn, error and tableStatus stay null.
            if (configurationState == null) configurationState = InventoryConfigurationState.SdkUnknown("no value provided")
        }
    }
}
