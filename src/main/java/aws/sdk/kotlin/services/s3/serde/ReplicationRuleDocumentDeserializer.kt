/*
 * Reads one ReplicationRule from a Rule element's children. ID and Prefix are read as text,
 * Priority as an integer, and Status through ReplicationRuleStatus.fromValue. Destination is read
 * by handing the child reader to deserializeDestinationDocument.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicationRule
import aws.sdk.kotlin.services.s3.model.ReplicationRuleStatus
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one Rule element; unknown tags are skipped and a missing Status or Destination is filled
 * by correctErrors.
 */
internal fun deserializeReplicationRuleDocument(reader: XmlTagReader): ReplicationRule {
    val builder = ReplicationRule.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // A repeated tag overwrites the earlier value, so if Priority appears twice only the
        // second one is kept.
        when (curr.tagName) {
            "ID" -> builder.id = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ID`)" }
            "Priority" -> builder.priority = parseInt(curr.tryData())
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.s3#Priority`)" }
            "Prefix" -> builder.prefix = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#Prefix`)" }
            "Status" -> builder.status = curr.tryData()
                .parse { ReplicationRuleStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#ReplicationRuleStatus`)" }
            "Destination" -> builder.destination = deserializeDestinationDocument(curr)
        }
        // Drop also runs after the nested Destination read, so the reader is past that whole
        // element before it takes the next tag.
        curr.drop()
    }
    // Correction comes before build and after every child has been read.
    builder.correctErrors()
    return builder.build()
}
