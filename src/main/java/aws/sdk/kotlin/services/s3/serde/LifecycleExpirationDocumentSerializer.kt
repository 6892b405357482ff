/*
 * Writes a LifecycleExpiration as a nested struct into the caller's serializer: Days as an
 * integer, then ExpiredObjectDeleteMarker as a boolean, each only when it is not null.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleExpiration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val DAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("Days"))
private val EXPIREDOBJECTDELETEMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("ExpiredObjectDeleteMarker"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("LifecycleExpiration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(DAYS_DESCRIPTOR)
    field(EXPIREDOBJECTDELETEMARKER_DESCRIPTOR)
}

internal fun serializeLifecycleExpirationDocument(serializer: Serializer, input: LifecycleExpiration) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.days?.let { objStruct.field(DAYS_DESCRIPTOR, it) }
    // No check ties the two members together, so a value with both set writes both elements, and
    // one with neither writes an empty LifecycleExpiration element.
    input.expiredObjectDeleteMarker?.let { objStruct.field(EXPIREDOBJECTDELETEMARKER_DESCRIPTOR, it) }
    objStruct.endStruct()
}
