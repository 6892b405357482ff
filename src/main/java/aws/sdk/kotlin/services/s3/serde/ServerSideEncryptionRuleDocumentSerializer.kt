/*
 * Writes one ServerSideEncryptionRule as an XML struct. Its optional default-encryption settings
 * become a nested struct written by serializeServerSideEncryptionByDefaultDocument. Its optional
 * BucketKeyEnabled flag becomes a boolean element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ServerSideEncryptionRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val APPLYSERVERSIDEENCRYPTIONBYDEFAULT_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("ApplyServerSideEncryptionByDefault"))
private val BUCKETKEYENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("BucketKeyEnabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("ServerSideEncryptionRule"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(APPLYSERVERSIDEENCRYPTIONBYDEFAULT_DESCRIPTOR)
    field(BUCKETKEYENABLED_DESCRIPTOR)
}

public fun serializeServerSideEncryptionRuleDocument(serializer: Serializer, input: ServerSideEncryptionRule) {
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The configuration payload serializer calls this once for each rule. A null default leaves
    // out the ApplyServerSideEncryptionByDefault element.
    input.applyServerSideEncryptionByDefault?.let {
        obj.field(APPLYSERVERSIDEENCRYPTIONBYDEFAULT_DESCRIPTOR, it, ::serializeServerSideEncryptionByDefaultDocument)
    }
    // A false flag is still written; only null leaves BucketKeyEnabled out.
    input.bucketKeyEnabled?.let { obj.field(BUCKETKEYENABLED_DESCRIPTOR, it) }
    obj.endStruct()
}
