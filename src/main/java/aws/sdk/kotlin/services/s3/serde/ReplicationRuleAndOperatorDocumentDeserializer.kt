/*
 * Builds a ReplicationRuleAndOperator from the children of an XML element. Prefix is read as text,
 * and each Tag child goes to the tag deserializer and is appended to the tags list. Unmatched tags
 * are skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicationRuleAndOperator
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReplicationRuleAndOperatorDocument(reader: XmlTagReader): ReplicationRuleAndOperator {
    val builder = ReplicationRuleAndOperator.Builder()
    while (true) {
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Prefix" -> {
                // A failed text read becomes a DeserializationException naming the expected Prefix
                // string.
                builder.prefix = curr0.tryData()
                    .getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Prefix`)", it) }
            }
            "Tag" -> {
                val el0 = deserializeTagDocument(curr0)
                // Tags repeat as sibling elements, so each one is appended. Three Tag elements
                // give three entries, kept in document order.
                builder.tags = builder.tags.createOrAppend(el0)
            }
        }
        // The tag is dropped so that the next call reads the next sibling.
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
