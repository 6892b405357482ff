/*
 * Builds an ErrorDetails from the child tags of its element, reading ErrorCode and ErrorMessage as
 * plain text; a tag with no readable text raises a deserialization error that names the expected
 * type.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ErrorDetails
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads the `Error` element of a metadata table result; unknown tags are skipped.
 */
fun deserializeErrorDetailsDocument(reader: XmlTagReader): ErrorDetails {
    val builder = ErrorDetails.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "ErrorCode" -> builder.errorCode = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ErrorCode`)" }
            "ErrorMessage" -> builder.errorMessage = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ErrorMessage`)" }
            else -> {}
        }
        // Unmatched tags hit the empty else branch and are dropped here like the matched ones, so
        // the reader moves on to the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
