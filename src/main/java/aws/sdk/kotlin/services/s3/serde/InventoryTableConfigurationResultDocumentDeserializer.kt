/*
 * Reads an inventory table configuration result element into its model, visiting each child tag
 * once and setting the builder field whose name matches. Text fields use the tag's character data,
 * the state is mapped to an enum, and the error child goes to a nested reader.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryConfigurationState
import aws.sdk.kotlin.services.s3.model.InventoryTableConfigurationResult
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeInventoryTableConfigurationResultDocument(reader: XmlTagReader): InventoryTableConfigurationResult {
    val builder = InventoryTableConfigurationResult.Builder()
    while (true) {
        // A null from nextTag means no child tags remain and ends the loop; tags with unrecognised
        // names reach the empty else branch and are ignored.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ConfigurationState" -> builder.configurationState = curr.tryData()
                .mapCatching {
                    InventoryConfigurationState.fromValue(it)
                }.getOrElse {
                    // mapCatching sends any exception from fromValue down this same failure path,
                    // wrapped with its cause, just like a failure to read the text.
                    throw DeserializationException("expected (enum: `com.amazonaws.s3#InventoryConfigurationState`)", it)
                }
            "TableArn" -> builder.tableArn = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesArn`)", it)
                }
            "TableName" -> builder.tableName = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#S3TablesName`)", it)
                }
            "Error" -> builder.error = deserializeErrorDetailsDocument(curr)
            "TableStatus" -> builder.tableStatus = curr.tryData()
                .getOrElse {
                    throw DeserializationException("expected (string: `com.amazonaws.s3#MetadataTableStatus`)", it)
                }
            else -> {}
        }
        // Skips whatever the branch left unread, so the next nextTag call starts at a sibling tag.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
