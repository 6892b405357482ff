/*
 * Writes a LifecycleRuleAndOperator as an XML struct element named LifecycleRuleAndOperator in the
 * S3 namespace. The field descriptors below are registered in OBJ_DESCRIPTOR and reused when each
 * value is written, so element names come from those shared descriptors. A null property is
 * skipped and produces no element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleAndOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val OBJECTSIZEGREATERTHAN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ObjectSizeGreaterThan"))
private val OBJECTSIZELESSTHAN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Long, XmlSerialName("ObjectSizeLessThan"))
private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
/**
 * Flattened means each tag is written as a repeated Tag element directly inside the struct, with
 * no wrapping list element.
 */
private val TAGS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, XmlSerialName("Tag"), Flattened)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("LifecycleRuleAndOperator"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(OBJECTSIZEGREATERTHAN_DESCRIPTOR)
    field(OBJECTSIZELESSTHAN_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

public fun serializeLifecycleRuleAndOperatorDocument(serializer: Serializer, input: LifecycleRuleAndOperator) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.objectSizeGreaterThan?.let { objStruct.field(OBJECTSIZEGREATERTHAN_DESCRIPTOR, it) }
    input.objectSizeLessThan?.let { objStruct.field(OBJECTSIZELESSTHAN_DESCRIPTOR, it) }
    input.prefix?.let { objStruct.field(PREFIX_DESCRIPTOR, it) }
    input.tags?.let {
        objStruct.listField(TAGS_DESCRIPTOR) {
            for (el0 in it) {
				// Each tag is written by serializeTagDocument through an SdkSerializable wrapper.
				serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
            }
        }
    }
    // endStruct must follow every field write to close the element.
    objStruct.endStruct()
}
