/*
 * Writes a metadata table's encryption settings as an XML struct. The two field descriptors and
 * OBJ_DESCRIPTOR fix the element names and namespace. The function writes the required algorithm
 * first and then the optional key ARN.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val SSEALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("SseAlgorithm"))

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KmsKeyArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("MetadataTableEncryptionConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(SSEALGORITHM_DESCRIPTOR)
    field(KMSKEYARN_DESCRIPTOR)
}

/**
 * Writes the encryption settings of a metadata table; when nested, the element name comes from
 * the parent's field descriptor (`EncryptionConfiguration`).
 */
fun serializeMetadataTableEncryptionConfigurationDocument(serializer: Serializer, input: MetadataTableEncryptionConfiguration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // sseAlgorithm is non-null, so it is written without a check, as the enum's value string.
    objSerializer.field(SSEALGORITHM_DESCRIPTOR, input.sseAlgorithm.value)
    // When kmsKeyArn is null, the KmsKeyArn element is left out entirely.
    input.kmsKeyArn?.let { objSerializer.field(KMSKEYARN_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
