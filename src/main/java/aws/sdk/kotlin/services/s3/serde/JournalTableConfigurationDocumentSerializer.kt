/*
 * Writes a journal table configuration as a nested XML struct into a serializer supplied by the
 * caller, so it returns nothing and can be embedded in a larger document. Each optional child
 * struct is written only when present, each through its own document serializer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.JournalTableConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * The caller owns the serializer and reads the bytes only after its enclosing struct is finished.
 */
fun serializeJournalTableConfigurationDocument(serializer: Serializer, input: JournalTableConfiguration) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.encryptionConfiguration?.also {
        obj.field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeMetadataTableEncryptionConfigurationDocument)
    }
    // A null expiration leaves the RecordExpiration element out entirely rather than writing an
    // empty one.
    input.recordExpiration?.also {
        obj.field(RECORDEXPIRATION_DESCRIPTOR, it, ::serializeRecordExpirationDocument)
    }
    obj.endStruct()
}

private val ENCRYPTIONCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("EncryptionConfiguration"))

private val RECORDEXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("RecordExpiration"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("JournalTableConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    field(RECORDEXPIRATION_DESCRIPTOR)
}
