/*
 * Turns a ReplicationConfiguration into the bytes of a ReplicationConfiguration XML document in
 * the S3 namespace. A fresh XmlSerializer is made for each call. Role is written first, then one
 * Rule element for each rule, with each rule's content produced by
 * serializeReplicationRuleDocument. The struct must be closed before the bytes are read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

private val ROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Role"))

/**
 * Flattened makes each list item its own Rule element directly under the root, with no enclosing
 * list element. This matches how the deserializer collects repeated Rule tags.
 */
private val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Rule"), Flattened)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ReplicationConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ROLE_DESCRIPTOR)
    field(RULES_DESCRIPTOR)
}

internal fun serializeReplicationConfigurationPayloadWithXmlNameReplicationConfiguration(input: ReplicationConfiguration): ByteArray {
    val serializer = XmlSerializer()
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(ROLE_DESCRIPTOR, input.role)
    // Each rule is wrapped as an SdkSerializable, so the rule serializer writes its body inside
    // this list field. An empty list produces no Rule elements at all.
    objSerializer.listField(RULES_DESCRIPTOR) {
        for (el0 in input.rules) {
            serializeSdkSerializable(el0.asSdkSerializable(::serializeReplicationRuleDocument))
        }
    }
    objSerializer.endStruct()
    // The bytes are read only after endStruct has closed the root element.
    return serializer.toByteArray()
}
