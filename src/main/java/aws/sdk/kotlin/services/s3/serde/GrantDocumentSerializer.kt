/*
 * Writes one Grant into the caller's serializer as a Grant struct, the nested Grantee first and
 * then the Permission; the ACL body writer calls it once per grant in the AccessControlList.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Grant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val GRANTEE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Grantee"))
private val PERMISSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Permission"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Grant"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(GRANTEE_DESCRIPTOR)
    field(PERMISSION_DESCRIPTOR)
}

public fun serializeGrantDocument(serializer: Serializer, input: Grant) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The Grantee struct is written by serializeGranteeDocument, which puts the xsi:type attribute
    // before its child elements.
    input.grantee?.let { obj.field(GRANTEE_DESCRIPTOR, it, ::serializeGranteeDocument) }
    // Permission goes out as its wire string; a null grantee or permission is simply left out.
    input.permission?.let { obj.field(PERMISSION_DESCRIPTOR, it.value) }
    obj.endStruct()
}
