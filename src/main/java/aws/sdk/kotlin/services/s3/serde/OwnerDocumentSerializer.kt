/*
 * Writes an Owner as an XML struct under the Owner name and the S3 namespace. Its only child is an
 * optional ID element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Owner
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Owner"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ID_DESCRIPTOR)
}

public fun serializeOwnerDocument(serializer: Serializer, input: Owner) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // When id is null, no field is written between beginStruct and endStruct.
    input.id?.let { obj.field(ID_DESCRIPTOR, it) }
    obj.endStruct()
}
