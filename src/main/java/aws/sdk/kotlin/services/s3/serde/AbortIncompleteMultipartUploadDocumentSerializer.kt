/*
 * Writes an AbortIncompleteMultipartUpload as a nested XML struct into a serializer the caller
 * owns, so it can be embedded inside a larger document; it produces no bytes by itself.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AbortIncompleteMultipartUpload
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val DAYSAFTERINITIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("DaysAfterInitiation"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AbortIncompleteMultipartUpload"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(DAYSAFTERINITIATION_DESCRIPTOR)
}

internal fun serializeAbortIncompleteMultipartUploadDocument(serializer: Serializer, input: AbortIncompleteMultipartUpload) {
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null day count leaves the element out, so the struct may be empty; zero or negative counts
    // are written as given.
    input.daysAfterInitiation?.let { objStruct.field(DAYSAFTERINITIATION_DESCRIPTOR, it) }
    objStruct.endStruct()
}
