/*
 * Maps the strings Enabled and Disabled to singletons and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ReplicaModificationsStatus {
    public abstract val value: kotlin.String

    public object Enabled : ReplicaModificationsStatus() {
        override val value: kotlin.String = "Enabled"
    }

    public object Disabled : ReplicaModificationsStatus() {
        override val value: kotlin.String = "Disabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReplicaModificationsStatus()

    public companion object {
        /**
         * Case matters here, so "enabled" or "ENABLED" becomes SdkUnknown rather than Enabled.
         */
        public fun fromValue(value: kotlin.String): ReplicaModificationsStatus = when (value) {
            "Enabled" -> Enabled
            "Disabled" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
