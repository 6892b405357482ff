/*
 * Writes an AnnotationTableConfiguration as an XML struct, using field descriptors declared once
 * at file level and shared by every call.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val CONFIGURATIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("ConfigurationState"))

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionConfiguration"))

private val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Role"))

/**
 * The traits give the root element name and the S3 document namespace, and the fields list the
 * three child elements this struct can hold.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AnnotationTableConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(CONFIGURATIONSTATE_DESCRIPTOR)
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(ROLE_DESCRIPTOR)
}

fun serializeAnnotationTableConfigurationDocument(serializer: Serializer, input: AnnotationTableConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // configurationState is read without a null check, so this element is written on every call,
    // as its enum's string value.
    objSerializer.field(CONFIGURATIONSTATE_DESCRIPTOR, input.configurationState.value)
    // A null encryptionConfiguration leaves the element out; otherwise its contents are written by
    // serializeMetadataTableEncryptionConfigurationDocument.
    input.encryptionConfiguration?.let { objSerializer.field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeMetadataTableEncryptionConfigurationDocument) }
    input.role?.let { objSerializer.field(ROLE_DESCRIPTOR, it) }
    // endStruct closes the element opened by beginStruct, so every field has to be written between
    // those two calls.
    objSerializer.endStruct()
}
