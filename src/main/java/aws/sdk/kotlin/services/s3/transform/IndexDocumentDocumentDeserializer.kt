/*
 * Reads an XML IndexDocument element into an IndexDocument model through a builder. Descriptors
 * for the element, its namespace and its single Suffix field are built on each call. Fields are
 * then scanned until none remain, and the builder is finalized.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.IndexDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun deserializeIndexDocumentDocument(deserializer: Deserializer): IndexDocument {
    val builder = IndexDocument.Builder()
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("IndexDocument"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(SUFFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unrecognized fields fall to
        // skipValue, so unexpected child elements are passed over rather than stopping the read.
        loop@while (true) {
            when(findNextFieldIndex()) {
                SUFFIX_DESCRIPTOR.index -> builder.suffix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, so it sees the builder's final state before
    // build.
    builder.correctErrors()
    return builder.build()
}
