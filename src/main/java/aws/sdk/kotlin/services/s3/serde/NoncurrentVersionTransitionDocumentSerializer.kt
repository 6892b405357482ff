/*
 * Writes a NoncurrentVersionTransition struct as XML. Its two integer children and one enum child
 * are each written only when set, in the order NoncurrentDays, StorageClass,
 * NewerNoncurrentVersions. They sit inside the element name and namespace given by OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.NoncurrentVersionTransition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val NONCURRENTDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NoncurrentDays"))
/**
 * StorageClass has the Enum kind; what reaches the serializer is the enum's value string.
 */
private val STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("StorageClass"))
private val NEWERNONCURRENTVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("NewerNoncurrentVersions"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("NoncurrentVersionTransition"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(NONCURRENTDAYS_DESCRIPTOR)
    field(STORAGECLASS_DESCRIPTOR)
    field(NEWERNONCURRENTVERSIONS_DESCRIPTOR)
}

internal fun serializeNoncurrentVersionTransitionDocument(serializer: Serializer, input: NoncurrentVersionTransition) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A day count of 0 is still written, because only null leaves the element out.
    input.noncurrentDays?.let { objStruct.field(NONCURRENTDAYS_DESCRIPTOR, it) }
    // The storage class is written through its value property, not through the Kotlin constant
    // name.
    input.storageClass?.let { objStruct.field(STORAGECLASS_DESCRIPTOR, it.value) }
    input.newerNoncurrentVersions?.let { objStruct.field(NEWERNONCURRENTVERSIONS_DESCRIPTOR, it) }
    objStruct.endStruct()
}
