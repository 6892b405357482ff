/*
 * String-backed closed set of 27 named notification event types, each a singleton whose value is
 * its exact wire string. SdkUnknown wraps any other string, so reading an unrecognized value
 * yields an instance instead of an error. fromValue and the value property convert in both
 * directions, and each named object maps back to itself through its value. Every string contains
 * colons and some end in "*", so callers must keep the exact text when building or comparing
 * values.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class Event {
    public abstract val value: kotlin.String

    public object S3ReducedRedundancyLostObject : Event() {
        /**
         * This is the only named value with one colon after "s3"; the others have two segments or
         * end in "*".
         */
        override val value: kotlin.String = "s3:ReducedRedundancyLostObject"
    }

    public object S3ObjectCreated : Event() {
        /**
         * The "*" is a literal part of the string. fromValue matches it only exactly, so
         * "s3:ObjectCreated:Put" maps to S3ObjectCreatedPut, not to this object.
         */
        override val value: kotlin.String = "s3:ObjectCreated:*"
    }

    public object S3ObjectCreatedPut : Event() {
        override val value: kotlin.String = "s3:ObjectCreated:Put"
    }

    public object S3ObjectCreatedPost : Event() {
        override val value: kotlin.String = "s3:ObjectCreated:Post"
    }

    public object S3ObjectCreatedCopy : Event() {
        override val value: kotlin.String = "s3:ObjectCreated:Copy"
    }

    public object S3ObjectCreatedCompleteMultipartUpload : Event() {
        override val value: kotlin.String = "s3:ObjectCreated:CompleteMultipartUpload"
    }

    public object S3ObjectRemoved : Event() {
        /**
         * Literal "*" entry; fromValue gives it no wildcard matching against the Delete variants
         * below.
         */
        override val value: kotlin.String = "s3:ObjectRemoved:*"
    }

    public object S3ObjectRemovedDelete : Event() {
        override val value: kotlin.String = "s3:ObjectRemoved:Delete"
    }

    public object S3ObjectRemovedDeleteMarkerCreated : Event() {
        override val value: kotlin.String = "s3:ObjectRemoved:DeleteMarkerCreated"
    }

    public object S3ObjectRestore : Event() {
        /**
         * Matched only on the exact string that ends in ":*", separately from the Post, Completed
         * and Delete entries.
         */
        override val value: kotlin.String = "s3:ObjectRestore:*"
    }

    public object S3ObjectRestorePost : Event() {
        override val value: kotlin.String = "s3:ObjectRestore:Post"
    }

    public object S3ObjectRestoreCompleted : Event() {
        override val value: kotlin.String = "s3:ObjectRestore:Completed"
    }

    public object S3ObjectRestoreDelete : Event() {
        override val value: kotlin.String = "s3:ObjectRestore:Delete"
    }

    public object S3Replication : Event() {
        /**
         * Literal "*" string that stands apart from the four Operation entries that follow.
         */
        override val value: kotlin.String = "s3:Replication:*"
    }

    public object S3ReplicationOperationFailedReplication : Event() {
        override val value: kotlin.String = "s3:Replication:OperationFailedReplication"
    }

    public object S3ReplicationOperationNotTracked : Event() {
        override val value: kotlin.String = "s3:Replication:OperationNotTracked"
    }

    public object S3ReplicationOperationMissedThreshold : Event() {
        override val value: kotlin.String = "s3:Replication:OperationMissedThreshold"
    }

    public object S3ReplicationOperationReplicatedAfterThreshold : Event() {
        override val value: kotlin.String = "s3:Replication:OperationReplicatedAfterThreshold"
    }

    public object S3LifecycleTransition : Event() {
        /**
         * Unlike the LifecycleExpiration entries, this value has no third segment.
         */
        override val value: kotlin.String = "s3:LifecycleTransition"
    }

    public object S3IntelligentTiering : Event() {
        override val value: kotlin.String = "s3:IntelligentTiering"
    }

    public object S3ObjectAclPut : Event() {
        override val value: kotlin.String = "s3:ObjectAcl:Put"
    }

    public object S3LifecycleExpiration : Event() {
        /**
         * Literal "*" value; "s3:LifecycleExpiration:Delete" maps to its own object instead.
         */
        override val value: kotlin.String = "s3:LifecycleExpiration:*"
    }

    public object S3LifecycleExpirationDelete : Event() {
        override val value: kotlin.String = "s3:LifecycleExpiration:Delete"
    }

    public object S3LifecycleExpirationDeleteMarkerCreated : Event() {
        override val value: kotlin.String = "s3:LifecycleExpiration:DeleteMarkerCreated"
    }

    public object S3ObjectTagging : Event() {
        /**
         * The literal "*" string is matched only exactly, like the other entries that end in "*".
         */
        override val value: kotlin.String = "s3:ObjectTagging:*"
    }

    public object S3ObjectTaggingPut : Event() {
        override val value: kotlin.String = "s3:ObjectTagging:Put"
    }

    public object S3ObjectTaggingDelete : Event() {
        override val value: kotlin.String = "s3:ObjectTagging:Delete"
    }

    /**
     * As a data class, SdkUnknown("s3:Foo") equals another SdkUnknown("s3:Foo"), while the named
     * objects are single instances compared by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Event()

    public companion object {
        /**
         * Exact, case-sensitive lookup: "s3:ObjectTagging:Put" gives S3ObjectTaggingPut,
         * "s3:objecttagging:put" gives SdkUnknown, and "s3:ObjectCreated:Put" never falls back to
         * S3ObjectCreated. Adding a named object requires a matching branch here, or its string
         * would parse as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): Event = when (value) {
            "s3:ReducedRedundancyLostObject" -> S3ReducedRedundancyLostObject
            "s3:ObjectCreated:*" -> S3ObjectCreated
            "s3:ObjectCreated:Put" -> S3ObjectCreatedPut
            "s3:ObjectCreated:Post" -> S3ObjectCreatedPost
            "s3:ObjectCreated:Copy" -> S3ObjectCreatedCopy
            "s3:ObjectCreated:CompleteMultipartUpload" -> S3ObjectCreatedCompleteMultipartUpload
            "s3:ObjectRemoved:*" -> S3ObjectRemoved
            "s3:ObjectRemoved:Delete" -> S3ObjectRemovedDelete
            "s3:ObjectRemoved:DeleteMarkerCreated" -> S3ObjectRemovedDeleteMarkerCreated
            "s3:ObjectRestore:*" -> S3ObjectRestore
            "s3:ObjectRestore:Post" -> S3ObjectRestorePost
            "s3:ObjectRestore:Completed" -> S3ObjectRestoreCompleted
            "s3:ObjectRestore:Delete" -> S3ObjectRestoreDelete
            "s3:Replication:*" -> S3Replication
            "s3:Replication:OperationFailedReplication" -> S3ReplicationOperationFailedReplication
            "s3:Replication:OperationNotTracked" -> S3ReplicationOperationNotTracked
            "s3:Replication:OperationMissedThreshold" -> S3ReplicationOperationMissedThreshold
            "s3:Replication:OperationReplicatedAfterThreshold" -> S3ReplicationOperationReplicatedAfterThreshold
            "s3:LifecycleTransition" -> S3LifecycleTransition
            "s3:IntelligentTiering" -> S3IntelligentTiering
            "s3:ObjectAcl:Put" -> S3ObjectAclPut
            "s3:LifecycleExpiration:*" -> S3LifecycleExpiration
            "s3:LifecycleExpiration:Delete" -> S3LifecycleExpirationDelete
            "s3:LifecycleExpiration:DeleteMarkerCreated" -> S3LifecycleExpirationDeleteMarkerCreated
            "s3:ObjectTagging:*" -> S3ObjectTagging
            "s3:ObjectTagging:Put" -> S3ObjectTaggingPut
            "s3:ObjectTagging:Delete" -> S3ObjectTaggingDelete
            else -> SdkUnknown(value)
        }
    }
}
