/*
 * Builds a ReplicationConfiguration from XML child tags. Role is read as plain text. Each Rule
 * element is handed to the rule deserializer and added to the rules list, and unknown tags are
 * skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicationConfiguration
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReplicationConfigurationDocument(reader: XmlTagReader): ReplicationConfiguration {
    val builder = ReplicationConfiguration.Builder()
    while (true) {
        // The loop ends when no child tags remain.
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Role" -> {
                builder.role = curr0.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Role`)", it) }
            }
            "Rule" -> {
                val el0 = deserializeReplicationRuleDocument(curr0)
                // Rules arrive as repeated sibling Rule elements with no wrapper. Each one is
                // appended in document order, so two Rule tags give a list of two.
                builder.rules = builder.rules.createOrAppend(el0)
            }
        }
        // Dropping the tag after it is handled moves the reader past it to the next sibling.
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
