/*
 * Writes an IndexDocument model as an XML IndexDocument element in the S3 namespace. Its
 * descriptors are built the same way as the deserializer's, so element and field names match in
 * both directions.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.IndexDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeIndexDocumentDocument(serializer: Serializer, input: IndexDocument) {
    val SUFFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Suffix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("IndexDocument"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(SUFFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Suffix is written only when it is non-null, so a null suffix produces no Suffix field at
        // all.
        input.suffix?.let { field(SUFFIX_DESCRIPTOR, it) }
    }
}
