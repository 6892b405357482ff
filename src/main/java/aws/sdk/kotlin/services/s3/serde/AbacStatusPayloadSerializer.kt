/*
 * Turns an AbacStatus into a standalone XML request body. The descriptors name the AbacStatus root
 * element, its namespace and a single Status child, and the function writes them into a fresh
 * serializer and returns the bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AbacStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AbacStatus"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(STATUS_DESCRIPTOR)
}

/**
 * The request body of PutBucketAbac; a null status yields an empty root element.
 */
public fun serializeAbacStatusPayloadWithXmlNameAbacStatus(input: AbacStatus): ByteArray {
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // it.value writes the enum's wire string, not the Kotlin object.
    input.status?.let { obj.field(STATUS_DESCRIPTOR, it.value) }
    obj.endStruct()
    return serializer.toByteArray()
}
