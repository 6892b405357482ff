/*
 * Writes a ReplicaModifications value as a ReplicaModifications element in the S3 2006-03-01
 * namespace. The element has a single Status child. The object descriptor sets the root name and
 * namespace, and the field descriptor names the child.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicaModifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Marked as an enum field, so the child is written as text from the enum's string.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ReplicaModifications"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(STATUS_DESCRIPTOR)
}

internal fun serializeReplicaModificationsDocument(serializer: Serializer, input: ReplicaModifications) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The enum's value string is written, not its Kotlin name. This keeps the text the same form
    // the deserializer parses back with fromValue.
    objSerializer.field(STATUS_DESCRIPTOR, input.status.value)
    objSerializer.endStruct()
}
