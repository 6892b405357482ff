/*
 * Reads one ObjectVersion from a Version element's children, parsing each known tag by its type.
 * Key, VersionId and ETag are read as text, IsLatest as a strict boolean, LastModified as an ISO
 * 8601 timestamp and Size as a long. deserializeListObjectVersionsOperationBody calls this once
 * for each Version element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ObjectVersion
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one Version element; unknown tags are skipped.
 */
internal fun deserializeObjectVersionDocument(reader: XmlTagReader): ObjectVersion {
    val builder = ObjectVersion.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Size is parsed as a Long, so 5368709120 fits, although it is above the Int limit of
        // 2147483647. IsLatest accepts only the exact texts true or false.
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ObjectKey`)" }
            "VersionId" -> builder.versionId = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ObjectVersionId`)" }
            "IsLatest" -> builder.isLatest = curr.tryData()
                .parse { it.toBooleanStrict() }
                .getOrDeserializeErr { "expected (boolean: `com.amazonaws.s3#IsLatest`)" }
            "LastModified" -> builder.lastModified = curr.tryData()
                .parseTimestamp(TimestampFormat.ISO_8601)
                .getOrDeserializeErr { "expected (timestamp: `com.amazonaws.s3#LastModified`)" }
            "ETag" -> builder.eTag = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ETag`)" }
            "Size" -> builder.size = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#Size`)" }
        }
        // Drop moves past the rest of the child, so the next tag read is its sibling.
        curr.drop()
    }
    // The correction pass runs after all children are read and just before build.
    builder.correctErrors()
    return builder.build()
}
