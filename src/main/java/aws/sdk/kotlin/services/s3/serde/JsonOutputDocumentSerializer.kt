/*
 * Writes a JsonOutput as a JsonOutput XML element in the S3 namespace into a serializer the caller
 * supplies, for embedding in a larger request body.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JsonOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val RECORDDELIMITER_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RecordDelimiter"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(XmlSerialName("JsonOutput"))
    trait(XmlNamespace(uri = "http://s3.amazonaws.com/doc/2006-03-01/"))
    field(RECORDDELIMITER_DESCRIPTOR)
}
public fun serializeJsonOutputDocument(serializer: Serializer, input: JsonOutput) {
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    struct.run {
        val v = input.recordDelimiter
        // The delimiter string is written as given, with no check on its length or content. A null
        // value leaves out RecordDelimiter, which gives an empty JsonOutput element.
        if (v != null) {
            field(RECORDDELIMITER_DESCRIPTOR, v)
        }
    }
    struct.endStruct()
}
