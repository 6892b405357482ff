/*
 * Writes a Tag as a Tag XML element in the S3 namespace with Key and Value children. The same two
 * field descriptors are registered on the object descriptor and passed to each field call. The
 * order of those calls fixes the output order, Key before Value, as in
 * <Tag><Key>k</Key><Value>v</Value></Tag>.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Tag
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Key"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Tag"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(KEY_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

internal fun serializeTagDocument(serializer: Serializer, input: Tag) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Both members are written on every call with no null check, unlike the optional members of a
    // Transition.
    objStruct.field(KEY_DESCRIPTOR, input.key)
    objStruct.field(VALUE_DESCRIPTOR, input.value)
    objStruct.endStruct()
}
