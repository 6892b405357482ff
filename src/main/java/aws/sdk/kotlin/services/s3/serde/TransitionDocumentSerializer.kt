/*
 * Writes a Transition as a Transition XML element in the S3 namespace. Days and StorageClass
 * children are written only when set. Days uses an integer descriptor, and StorageClass uses an
 * enum descriptor that receives the enum's wire string.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Transition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val DAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Days"))
private val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StorageClass"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Transition"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(DAYS_DESCRIPTOR)
    field(STORAGECLASS_DESCRIPTOR)
}

internal fun serializeTransitionDocument(serializer: Serializer, input: Transition) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null days is left out entirely, so a transition with only a storage class writes
    // <Transition><StorageClass>DEEP_ARCHIVE</StorageClass></Transition>.
    input.days?.let { objStruct.field(DAYS_DESCRIPTOR, it) }
    // The enum's value is its wire string; for example, TransitionStorageClass.StandardIa writes
    // STANDARD_IA.
    input.storageClass?.let { objStruct.field(STORAGECLASS_DESCRIPTOR, it.value) }
    objStruct.endStruct()
}
