/*
 * Writes a NotificationConfigurationFilter as an XML struct whose only possible child is an S3Key
 * element. That child is written by the S3 key filter serializer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.NotificationConfigurationFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * S3Key is a nested struct, so its content comes from serializeS3KeyFilterDocument, not from a
 * text value.
 */
private val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("S3Key"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("NotificationConfigurationFilter"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(KEY_DESCRIPTOR)
}

/**
 * Writes the children of a notification Filter element; a null key writes no S3Key element.
 */
internal fun serializeNotificationConfigurationFilterDocument(serializer: Serializer, input: NotificationConfigurationFilter) {
    // The struct is opened and closed even when key is null.
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.key?.let { field0 ->
        OBJ_0.field(KEY_DESCRIPTOR, field0, ::serializeS3KeyFilterDocument)
    }
    OBJ_0.endStruct()
}
