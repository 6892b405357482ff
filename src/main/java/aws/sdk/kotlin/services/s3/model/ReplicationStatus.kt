/*
 * Maps five replication status strings to singletons and stores any other string in SdkUnknown, so
 * value always gives back the exact string that was parsed.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ReplicationStatus {
    public abstract val value: kotlin.String

    public object Complete : ReplicationStatus() {
        override val value: kotlin.String = "COMPLETE"
    }

    public object Pending : ReplicationStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public object Failed : ReplicationStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public object Replica : ReplicationStatus() {
        override val value: kotlin.String = "REPLICA"
    }

    public object Completed : ReplicationStatus() {
        override val value: kotlin.String = "COMPLETED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ReplicationStatus()

    public companion object {
        /**
         * COMPLETE and COMPLETED are separate strings and map to separate objects, Complete and
         * Completed, which are not equal to each other.
         */
        public fun fromValue(value: kotlin.String): ReplicationStatus = when (value) {
            "COMPLETE" -> Complete
            "PENDING" -> Pending
            "FAILED" -> Failed
            "REPLICA" -> Replica
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }
    }
}
