/*
 * Parses one delete marker entry from XML into a DeleteMarkerEntry by walking its child tags with
 * a tag reader and setting the matching builder fields. Each value's text is parsed for its type,
 * and any bad value raises a deserialization error; the builder's correctErrors then runs before
 * build.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteMarkerEntry
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseTimestamp
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the child tags of one DeleteMarker element; unknown tags are skipped.
 */
internal fun deserializeDeleteMarkerEntryDocument(reader: XmlTagReader): DeleteMarkerEntry {
    val builder = DeleteMarkerEntry.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // IsLatest uses toBooleanStrict, which accepts only "true" or "false" exactly, so "TRUE"
        // or "1" raises the error; LastModified must parse as ISO 8601.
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
        }
        // Called for every child, matched or not, so the reader moves past it before the next
        // nextTag.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
