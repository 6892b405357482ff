/*
 * Produces the XML body for an AccessControlPolicy. The root holds an AccessControlList of Grant
 * elements and then an Owner element; each grant and the owner go to their own document
 * serializers, which write into the same serializer, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AccessControlPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlCollectionName
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

/**
 * A wrapped list: the grants sit inside one AccessControlList element, each named Grant.
 */
private val GRANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AccessControlList"), XmlCollectionName("Grant"))
/**
 * Owner is a nested struct, so its content comes from serializeOwnerDocument rather than a plain
 * value.
 */
private val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Owner"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AccessControlPolicy"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(GRANTS_DESCRIPTOR)
    field(OWNER_DESCRIPTOR)
}

/**
 * The request body of PutBucketAcl; null grants or owner are left out.
 */
public fun serializeAccessControlPolicyPayloadWithXmlNameAccessControlPolicy(input: AccessControlPolicy): ByteArray {
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A non-null but empty grants list still calls listField; only a null list skips the
    // AccessControlList field.
    input.grants?.let {
        obj.listField(GRANTS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable pairs each grant with serializeGrantDocument so the list
                // writer can call it for each element in order.
                serializeSdkSerializable(el0.asSdkSerializable(::serializeGrantDocument))
            }
        }
    }
    input.owner?.let { obj.field(OWNER_DESCRIPTOR, it, ::serializeOwnerDocument) }
    obj.endStruct()
    return serializer.toByteArray()
}
