/*
 * Writes an S3KeyFilter as XML. OBJ_DESCRIPTOR gives the struct name and namespace, and the
 * function writes the filter rules as a list field, with each rule serialized by
 * serializeFilterRuleDocument.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.S3KeyFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Flattened: each rule is its own FilterRule element directly under S3Key.
 */
private val FILTERRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("FilterRule"), Flattened)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("S3KeyFilter"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(FILTERRULES_DESCRIPTOR)
}

internal fun serializeS3KeyFilterDocument(serializer: Serializer, input: S3KeyFilter) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list writes no list field; an empty list opens the list field with nothing in it.
    input.filterRules?.let { field0 ->
        OBJ_0.listField(FILTERRULES_DESCRIPTOR) {
            for (el0 in field0) {
                // asSdkSerializable pairs each rule with its serializer function, so the list
                // field can write the rule as a nested struct.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterRuleDocument))
            }
        }
    }
    OBJ_0.endStruct()
}
