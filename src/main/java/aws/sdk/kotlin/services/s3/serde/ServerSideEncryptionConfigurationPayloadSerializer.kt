/*
 * Produces the XML bytes for a ServerSideEncryptionConfiguration as a standalone payload. A new
 * XmlSerializer opens the root struct, writes every rule in a flattened list through
 * serializeServerSideEncryptionRuleDocument, closes the struct, and returns the bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ServerSideEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

/**
 * Flattened means that each rule becomes its own Rule element directly under the root.
 */
private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Rule"), Flattened)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ServerSideEncryptionConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(RULES_DESCRIPTOR)
}

/**
 * The request body of PutBucketEncryption: one Rule element per rule, with no wrapper.
 */
public fun serializeServerSideEncryptionConfigurationPayloadWithXmlNameServerSideEncryptionConfiguration(input: ServerSideEncryptionConfiguration): ByteArray {
    // A fresh serializer is created for each call, so no state carries over between payloads.
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    obj.listField(RULES_DESCRIPTOR) {
        // rules is iterated without a null check; an empty list gives a root with no Rule
        // children.
        for (el0 in input.rules) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializeServerSideEncryptionRuleDocument))
        }
    }
    obj.endStruct()
    // toByteArray runs only after endStruct, so the returned bytes hold the closed root element.
    return serializer.toByteArray()
}
