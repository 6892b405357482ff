/*
 * Turns the rule status strings Enabled and Disabled into singletons, with SdkUnknown holding any
 * other value unchanged.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ReplicationRuleStatus {
    public abstract val value: kotlin.String

    public object Enabled : ReplicationRuleStatus() {
        override val value: kotlin.String = "Enabled"
    }

    public object Disabled : ReplicationRuleStatus() {
        override val value: kotlin.String = "Disabled"
    }

    /**
     * Equality depends on the string, so SdkUnknown("x") == SdkUnknown("x"), but
     * SdkUnknown("Enabled") differs from Enabled.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ReplicationRuleStatus()

    public companion object {
        public fun fromValue(value: kotlin.String): ReplicationRuleStatus = when (value) {
            "Enabled" -> Enabled
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
