/*
 * Reads a journal table configuration result element into its model with the same tag loop as the
 * inventory result reader: each child tag sets the builder field whose name matches, nested
 * structs go to their own readers, and the builder is finished after the last tag.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JournalTableConfigurationResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeJournalTableConfigurationResultDocument(reader: XmlTagReader): JournalTableConfigurationResult {
    val builder = JournalTableConfigurationResult.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "TableArn" -> builder.tableArn = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesArn`)", it)
                }
            "TableName" -> builder.tableName = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesName`)", it)
                }
            "Error" -> builder.error = deserializeErrorDetailsDocument(curr)
            "RecordExpiration" -> builder.recordExpiration =
                deserializeRecordExpirationDocument(curr)
            "TableStatus" -> builder.tableStatus = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#MetadataTableStatus`)", it)
                }
            else -> {}
        }
        // Dropping the tag after every branch, whether its name matched or not, keeps the loop
        // moving past unread content.
        curr.drop()
    }
    // correctErrors runs only after the whole element has been read, right before build.
    builder.correctErrors()
    return builder.build()
}
