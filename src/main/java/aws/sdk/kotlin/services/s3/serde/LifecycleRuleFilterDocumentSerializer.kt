/*
 * Writes a LifecycleRuleFilter as XML. Each descriptor names one child element and its kind, and
 * OBJ_DESCRIPTOR groups them under the LifecycleRuleFilter name and the S3 document namespace. The
 * serializer function opens that struct, writes only the members that are set, in a fixed order,
 * and closes it.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
private val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Tag"))
private val OBJECTSIZEGREATERTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ObjectSizeGreaterThan"))
private val OBJECTSIZELESSTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ObjectSizeLessThan"))
/**
 * And holds a nested structure, so it is written through its own serializer rather than as text.
 */
private val AND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("And"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("LifecycleRuleFilter"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(PREFIX_DESCRIPTOR)
    field(TAG_DESCRIPTOR)
    field(OBJECTSIZEGREATERTHAN_DESCRIPTOR)
    field(OBJECTSIZELESSTHAN_DESCRIPTOR)
    field(AND_DESCRIPTOR)
}

internal fun serializeLifecycleRuleFilterDocument(serializer: Serializer, input: LifecycleRuleFilter) {
    // Every field write must go to objStruct between this call and endStruct.
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.prefix?.let { objStruct.field(PREFIX_DESCRIPTOR, it) }
    input.tag?.let { objStruct.field(TAG_DESCRIPTOR, it, ::serializeTagDocument) }
    // Only null is skipped, so an ObjectSizeGreaterThan of 0 is still written as an element.
    input.objectSizeGreaterThan?.let { objStruct.field(OBJECTSIZEGREATERTHAN_DESCRIPTOR, it) }
    input.objectSizeLessThan?.let { objStruct.field(OBJECTSIZELESSTHAN_DESCRIPTOR, it) }
    // A nested member passes a serializer function, which writes the child's own fields inside the
    // And element.
    input.and?.let { objStruct.field(AND_DESCRIPTOR, it, ::serializeLifecycleRuleAndOperatorDocument) }
    objStruct.endStruct()
}
