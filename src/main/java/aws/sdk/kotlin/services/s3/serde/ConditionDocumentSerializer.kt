/*
 * Writes a Condition as a Condition element in the S3 namespace, with one optional string child
 * per property. The descriptors are shared across calls.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Condition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val HTTPERRORCODERETURNEDEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("HttpErrorCodeReturnedEquals"))
private val KEYPREFIXEQUALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("KeyPrefixEquals"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("Condition"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(HTTPERRORCODERETURNEDEQUALS_DESCRIPTOR)
    field(KEYPREFIXEQUALS_DESCRIPTOR)
}

/**
 * A null property is omitted. For example, a Condition with only keyPrefixEquals set yields one
 * KeyPrefixEquals child. If both properties are null, the element is still opened by beginStruct
 * and closed by endStruct, and it has no children.
 */
public fun serializeConditionDocument(serializer: Serializer, input: Condition) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.httpErrorCodeReturnedEquals?.let {
        objSerializer.field(HTTPERRORCODERETURNEDEQUALS_DESCRIPTOR, it)
    }
    input.keyPrefixEquals?.let {
        objSerializer.field(KEYPREFIXEQUALS_DESCRIPTOR, it)
    }
    objSerializer.endStruct()
}
