/*
 * Reads a Destination element's children and keeps only Bucket, as text; other tags are dropped
 * unread, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Destination
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeDestinationDocument(reader: XmlTagReader): Destination {
    val builder = Destination.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Bucket" -> builder.bucket = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#BucketName`)" }
        }
        // Dropping every child keeps the reader aligned on the next sibling.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
