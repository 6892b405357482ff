/*
 * Writes a Destination as a nested XML struct with a single Bucket child into a serializer
 * supplied by the caller, who owns the output bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Destination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Bucket"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Destination"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(BUCKET_DESCRIPTOR)
}

internal fun serializeDestinationDocument(serializer: Serializer, input: Destination) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // bucket is written without a null check, so every Destination written here has a Bucket
    // element.
    OBJ_0.field(BUCKET_DESCRIPTOR, input.bucket)
    OBJ_0.endStruct()
}
