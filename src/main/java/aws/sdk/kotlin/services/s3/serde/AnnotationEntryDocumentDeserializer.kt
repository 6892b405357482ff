/*
 * Reads one XML AnnotationEntry element into an AnnotationEntry by walking its child tags and
 * filling a builder. Each known tag's text is parsed into its field type, and a parse failure
 * raises a deserialization error naming the expected shape. Unknown tags are skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnnotationEntry
import aws.sdk.kotlin.services.s3.model.ChecksumAlgorithm
import aws.sdk.kotlin.services.s3.model.ReplicationStatus
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAnnotationEntryDocument(reader: XmlTagReader): AnnotationEntry {
    val builder = AnnotationEntry.Builder()
    while (true) {
        // nextTag returns null once this element's children run out, which ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ReplicationStatus" -> builder.replicationStatus = curr.tryData()
                .parse { ReplicationStatus.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#ReplicationStatus`)" }
            "ETag" -> builder.eTag = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ETag`)" }
            "Size" -> builder.size = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#Size`)" }
            "AnnotationName" -> builder.annotationName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#AnnotationName`)" }
            "ChecksumAlgorithm" -> {
                // single element, appended to whatever was collected so far
                val el = curr.tryData()
                    .parse { ChecksumAlgorithm.fromValue(it) }
                    .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#ChecksumAlgorithm`)" }
                // For example, two ChecksumAlgorithm tags yield a two-element list in document
                // order.
                builder.checksumAlgorithm = builder.checksumAlgorithm.createOrAppend(el)
            }
            "LastModified" -> builder.lastModified = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.s3#LastModified`)" }
            else -> {}
        }
        // Dropping the child consumes anything not read, such as the content of an unknown tag, so
        // the next nextTag call starts at the following sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
