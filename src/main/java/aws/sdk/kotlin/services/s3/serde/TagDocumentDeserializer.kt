/*
 * Reads one Tag by walking the direct children of an XML element. Key and Value text goes into a
 * builder, any other child is skipped, and missing members are filled before the Tag is built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Tag
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * A missing Key or Value is read as an empty string.
 */
internal fun deserializeTagDocument(reader: XmlTagReader): Tag {
    val builder = Tag.Builder()
    while (true) {
        // nextTag returns null once the element's children are used up, which ends the loop.
        val curr = reader.nextTag() ?: break
        // Matching is by exact tag name. Text that cannot be read as data throws, and the message
        // names the shape id.
        when (curr.tagName) {
            "Key" -> builder.key = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ObjectKey`)" }
            "Value" -> builder.value = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#Value`)" }
            else -> {}
        }
        // Dropping the child skips all of its content, so a Value nested inside an unknown child
        // such as <Note> is never read as the Tag's value.
        curr.drop()
    }
    // This runs only after every child has been seen, so members present in the XML are kept and
    // only absent ones are filled.
    builder.correctErrors()
    return builder.build()
}
