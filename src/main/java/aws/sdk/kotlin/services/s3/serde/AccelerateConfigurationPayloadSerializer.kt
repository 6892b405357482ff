/*
 * Builds the XML request body for an AccelerateConfiguration: a fresh serializer opens the
 * AccelerateConfiguration root in its namespace, writes at most one Status child and closes the
 * root, and the function returns the encoded bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AccelerateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

/**
 * Status is the only member, so the root holds either one child or none.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AccelerateConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(STATUS_DESCRIPTOR)
}

/**
 * The request body of PutBucketAccelerateConfiguration; a null status yields an empty root element.
 */
public fun serializeAccelerateConfigurationPayloadWithXmlNameAccelerateConfiguration(input: AccelerateConfiguration): ByteArray {
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // it.value writes the status's wire string rather than the object.
    input.status?.let { obj.field(STATUS_DESCRIPTOR, it.value) }
    obj.endStruct()
    return serializer.toByteArray()
}
