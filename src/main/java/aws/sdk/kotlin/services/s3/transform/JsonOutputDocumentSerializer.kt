/*
 * Writes a JsonOutput as an XML JsonOutput element in the S3 namespace, with an optional
 * RecordDelimiter child. The field descriptor is built on each call and registered before
 * serializeStruct writes anything.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.JsonOutput
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun serializeJsonOutputDocument(serializer: Serializer, input: JsonOutput) {
    val RECORDDELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("RecordDelimiter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("JsonOutput"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(RECORDDELIMITER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The delimiter string is written exactly as given, and a null delimiter leaves no
        // RecordDelimiter child at all.
        input.recordDelimiter?.also { field(RECORDDELIMITER_DESCRIPTOR, it) }
    }
}
