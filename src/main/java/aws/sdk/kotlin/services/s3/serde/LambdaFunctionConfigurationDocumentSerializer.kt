/*
 * Writes a LambdaFunctionConfiguration as an XML element in the S3 namespace into a serializer the
 * caller supplies, mirroring the matching deserializer. Each event becomes its own Event element
 * directly under the root, Filter is handed to the nested filter serializer, Id is optional, and
 * the function ARN goes under the CloudFunction tag.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Flattened means there is no wrapper element around the list. Events [a, b] produce two sibling
 * Event elements.
 */
private val EVENTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Event"), Flattened)
private val FILTER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
private val ID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
/**
 * The ARN's wire name is CloudFunction, the same tag the deserializer reads.
 */
private val LAMBDAFUNCTIONARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CloudFunction"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(XmlSerialName("LambdaFunctionConfiguration"))
    trait(XmlNamespace(uri = "http://s3.amazonaws.com/doc/2006-03-01/"))
    field(EVENTS_DESCRIPTOR)
    field(FILTER_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LAMBDAFUNCTIONARN_DESCRIPTOR)
}
public fun serializeLambdaFunctionConfigurationDocument(serializer: Serializer, input: LambdaFunctionConfiguration) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    run {
        struct.listField(EVENTS_DESCRIPTOR) {
            for (el0 in input.events) {
                // Each event is written as its wire string value.
                serializeString(el0.value)
            }
        }
    }
    struct.run {
        val v = input.filter
        if (v != null) {
            field(FILTER_DESCRIPTOR, v, ::serializeNotificationConfigurationFilterDocument)
        }
    }
    struct.run {
        val v = input.id
        if (v != null) {
            field(ID_DESCRIPTOR, v)
        }
    }
    struct.run {
        // Unlike filter and id, lambdaFunctionArn is written without a null check.
        field(LAMBDAFUNCTIONARN_DESCRIPTOR, input.lambdaFunctionArn)
    }
    // Closing the struct ends the LambdaFunctionConfiguration element, so every field must be
    // written before this call.
    struct.endStruct()
}
