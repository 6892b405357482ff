/*
 * Encodes an inventory table configuration update as a standalone XML payload and returns its
 * bytes. It opens a root struct described by the descriptors below, writes the required state and
 * the optional encryption settings, then closes the struct before reading out the buffer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.InventoryTableConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

fun serializeInventoryTableConfigurationUpdatesPayloadWithXmlNameInventoryTableConfiguration(
    input: InventoryTableConfigurationUpdates,
): ByteArray {
    val serializer = XmlSerializer()

    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The state is written with no null check through its string value, so it is always present in
    // the payload.
    obj.field(CONFIGURATIONSTATE_DESCRIPTOR, input.configurationState.value)
    input.encryptionConfiguration?.also {
        obj.field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeMetadataTableEncryptionConfigurationDocument)
    }
    // The struct is closed before toByteArray so that the root element is finished before the
    // bytes are read out.
    obj.endStruct()
    return serializer.toByteArray()
}

private val CONFIGURATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ConfigurationState"))

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionConfiguration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("InventoryTableConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(CONFIGURATIONSTATE_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
}
