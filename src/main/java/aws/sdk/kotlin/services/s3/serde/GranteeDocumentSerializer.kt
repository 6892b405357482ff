package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Grantee
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlAttribute
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val EMAILADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("EmailAddress"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))

/**
 * The grantee type is the xsi:type attribute of the Grantee element, not a child element.
 */
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("xsi:type"), XmlAttribute)
private val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("URI"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Grantee"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    // Declares the xsi prefix on the Grantee element itself, where xsi:type uses it.
    trait(XmlNamespace("http://www.w3.org/2001/XMLSchema-instance", "xsi"))
    // Descriptor order lists the type third, yet the function below writes it first as an
    // attribute.
    field(EMAILADDRESS_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(URI_DESCRIPTOR)
}

/**
 * type is read without a null check, so xsi:type is always written.
 */
public fun serializeGranteeDocument(serializer: Serializer, input: Grantee) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The attribute goes first: an attribute can only be written before any child element.
    obj.field(TYPE_DESCRIPTOR, input.type.value)
    // Child elements follow in the order ID, EmailAddress, URI, each left out when null.
    input.id?.let { obj.field(ID_DESCRIPTOR, it) }
    input.emailAddress?.let { obj.field(EMAILADDRESS_DESCRIPTOR, it) }
    input.uri?.let { obj.field(URI_DESCRIPTOR, it) }
    obj.endStruct()
}
