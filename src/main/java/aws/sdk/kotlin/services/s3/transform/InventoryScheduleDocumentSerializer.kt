/*
 * Writes an InventorySchedule as an XML InventorySchedule element in the S3 namespace. The
 * descriptors are rebuilt on every call, and each one is registered in the object descriptor
 * before serializeStruct writes the fields.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.InventorySchedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeInventoryScheduleDocument(serializer: Serializer, input: InventorySchedule) {
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Frequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("InventorySchedule"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(FREQUENCY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When frequency is null, no Frequency child is written; otherwise the enum's raw value
        // string is emitted rather than its Kotlin name.
        input.frequency?.also { field(FREQUENCY_DESCRIPTOR, it.value) }
    }
}
