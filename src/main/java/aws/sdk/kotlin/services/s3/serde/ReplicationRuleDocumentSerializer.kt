/*
 * Writes a ReplicationRule as an XML struct under the ReplicationRule name and the S3 namespace.
 * The descriptors give each child's element name and kind. The function writes ID, Priority and
 * Prefix only when they are set, then always writes Status and Destination, in that order, and
 * closes the struct.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicationRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))
private val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Priority"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))
/**
 * Destination is a nested struct, so it is written by serializeDestinationDocument rather than as
 * text.
 */
private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Destination"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ReplicationRule"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ID_DESCRIPTOR)
    field(PRIORITY_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(DESTINATION_DESCRIPTOR)
}

/**
 * Null optional members are left out; Status (its wire value) and Destination are always written.
 */
internal fun serializeReplicationRuleDocument(serializer: Serializer, input: ReplicationRule) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.id?.let { field0 ->
        OBJ_0.field(ID_DESCRIPTOR, field0)
    }
    // A priority of 0 is still written; only null leaves Priority out.
    input.priority?.let { field1 ->
        OBJ_0.field(PRIORITY_DESCRIPTOR, field1)
    }
    input.prefix?.let { field2 ->
        OBJ_0.field(PREFIX_DESCRIPTOR, field2)
    }
    // status is non-null and goes out as its value string.
    OBJ_0.field(STATUS_DESCRIPTOR, input.status.value)
    // The destination is passed together with its serializer function, which writes the nested
    // fields inside Destination.
    OBJ_0.field(DESTINATION_DESCRIPTOR, input.destination, ::serializeDestinationDocument)
    // Closes the struct opened by beginStruct; every field call above must come before it.
    OBJ_0.endStruct()
}
