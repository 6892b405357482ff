/*
 * Produces the XML body for a CorsConfiguration: each CorsRule goes through
 * serializeCorsRuleDocument inside the CORSConfiguration root, and the encoded bytes are returned.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.CorsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

private val CORSRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CORSRule"), Flattened)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    // The root is named CORSConfiguration in capitals, unlike the Kotlin type, because the XML
    // name comes from this trait.
    trait(XmlSerialName("CORSConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(CORSRULES_DESCRIPTOR)
}

/**
 * The request body of PutBucketCors: one CORSRule element per rule, with no wrapper.
 */
public fun serializeCorsConfigurationPayloadWithXmlNameCORSConfiguration(input: CorsConfiguration): ByteArray {
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    obj.listField(CORSRULES_DESCRIPTOR) {
        // corsRules is read without a null check; an empty list still opens the list field but
        // adds no CORSRule elements.
        for (el0 in input.corsRules) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializeCorsRuleDocument))
        }
    }
    obj.endStruct()
    return serializer.toByteArray()
}
