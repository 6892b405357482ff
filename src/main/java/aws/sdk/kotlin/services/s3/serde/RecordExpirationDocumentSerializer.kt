/*
 * Writes a RecordExpiration struct under its element name and namespace. The enum child Expiration
 * is always written, and the integer child Days is written when set.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.RecordExpiration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Expiration has the Enum kind, so the serializer receives the enum's value string, not an
 * integer.
 */
private val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Expiration"))

private val DAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Days"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("RecordExpiration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(EXPIRATION_DESCRIPTOR)
    field(DAYS_DESCRIPTOR)
}

/**
 * Expiration is always written; Days is left out when null.
 */
fun serializeRecordExpirationDocument(serializer: Serializer, input: RecordExpiration) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // expiration is non-null, so its value string is written without a check.
    objSerializer.field(EXPIRATION_DESCRIPTOR, input.expiration.value)
    // A Days value of 0 is still written; only null leaves the element out.
    input.days?.let { objSerializer.field(DAYS_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
