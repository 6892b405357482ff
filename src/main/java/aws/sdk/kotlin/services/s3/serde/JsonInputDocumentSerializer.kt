/*
 * Writes a JsonInput as a JsonInput XML element in the S3 namespace into a serializer the caller
 * already holds, so it can nest inside a larger document. Nothing is returned.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JsonInput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val TYPE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Type"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(XmlSerialName("JsonInput"))
    trait(XmlNamespace(uri = "http://s3.amazonaws.com/doc/2006-03-01/"))
    field(TYPE_DESCRIPTOR)
}
public fun serializeJsonInputDocument(serializer: Serializer, input: JsonInput) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.run {
        val v = input.type
        if (v != null) {
            // Only the enum's wire string (value) is written. A null type leaves out the Type
            // element entirely.
            field(TYPE_DESCRIPTOR, v.value)
        }
    }
    struct.endStruct()
}
