/*
 * Maps "ENABLED" and "DISABLED" to singletons and keeps anything else in SdkUnknown. SdkUnknown
 * values compare by their string, while the two known cases are single objects.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class InventoryConfigurationState {
    public abstract val value: kotlin.String

    public object Enabled : InventoryConfigurationState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : InventoryConfigurationState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InventoryConfigurationState()

    public companion object {
        /**
         * Matching is case-sensitive, so "enabled" becomes SdkUnknown("enabled").
         */
        public fun fromValue(value: kotlin.String): InventoryConfigurationState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
