/*
 * Writes a ServerSideEncryptionByDefault struct under its element name and namespace. The required
 * algorithm is always written, and the KMS master key ID is written when set.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ServerSideEncryptionByDefault
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val KMSMASTERKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KMSMasterKeyID"))
private val SSEALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("SSEAlgorithm"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ServerSideEncryptionByDefault"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(KMSMASTERKEYID_DESCRIPTOR)
    field(SSEALGORITHM_DESCRIPTOR)
}

public fun serializeServerSideEncryptionByDefaultDocument(serializer: Serializer, input: ServerSideEncryptionByDefault) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Element order in the output follows the field calls, SSEAlgorithm first and then
    // KMSMasterKeyID. sseAlgorithm is non-null and written as its value string.
    obj.field(SSEALGORITHM_DESCRIPTOR, input.sseAlgorithm.value)
    // When kmsMasterKeyId is null, the KMSMasterKeyID element is left out.
    input.kmsMasterKeyId?.let { obj.field(KMSMASTERKEYID_DESCRIPTOR, it) }
    obj.endStruct()
}
