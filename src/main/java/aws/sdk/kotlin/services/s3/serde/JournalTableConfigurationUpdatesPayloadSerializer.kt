/*
 * Turns a JournalTableConfigurationUpdates into a standalone XML payload whose root element is
 * JournalTableConfiguration in the S3 namespace. Its one optional field is written as a nested
 * struct by serializeRecordExpirationDocument, and a fresh XmlSerializer supplies the finished
 * bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JournalTableConfigurationUpdates
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

private val RECORDEXPIRATION_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RecordExpiration"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(XmlSerialName("JournalTableConfiguration"))
    trait(XmlNamespace(uri = "http://s3.amazonaws.com/doc/2006-03-01/"))
    field(RECORDEXPIRATION_DESCRIPTOR)
}
public fun serializeJournalTableConfigurationUpdatesPayloadWithXmlNameJournalTableConfiguration(input: JournalTableConfigurationUpdates): ByteArray = XmlSerializer().run {
    val struct = beginStruct(OBJ_DESCRIPTOR)
    struct.run {
        val v = input.recordExpiration
        // A null recordExpiration leaves the root element empty instead of writing a
        // RecordExpiration child.
        if (v != null) {
            field(RECORDEXPIRATION_DESCRIPTOR, v, ::serializeRecordExpirationDocument)
        }
    }
    // The struct is closed before toByteArray so that the root end tag is part of the returned
    // bytes.
    struct.endStruct()
    toByteArray()
}
