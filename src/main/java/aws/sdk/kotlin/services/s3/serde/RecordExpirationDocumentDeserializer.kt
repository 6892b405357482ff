/*
 * Reads a RecordExpiration from its element's children. Expiration text is mapped to an
 * ExpirationState through fromValue, Days is parsed as an integer, and every other tag is ignored.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ExpirationState
import aws.sdk.kotlin.services.s3.model.RecordExpiration
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads a `RecordExpiration` element; a missing Expiration is filled by correctErrors.
 */
fun deserializeRecordExpirationDocument(reader: XmlTagReader): RecordExpiration {
    val builder = RecordExpiration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // Days goes through parseInt: the text 7 becomes 7, while non-numeric text fails the read
        // with the integer message.
        when (curr.tagName) {
            "Expiration" -> builder.expiration = curr.tryData()
                .parse { ExpirationState.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#ExpirationState`)" }
            "Days" -> builder.days = parseInt(curr.tryData())
                .getOrDeserializeErr { "expected (integer: `com.amazonaws.s3#RecordExpirationDays`)" }
            else -> {}
        }
        // Drop skips whatever of the child was not read, so the next tag is a sibling.
        curr.drop()
    }
    // The correction pass runs on the builder after every child has been seen.
    builder.correctErrors()
    return builder.build()
}
