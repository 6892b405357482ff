/*
 * Writes a FilterRule as a FilterRule struct into the caller's serializer, Name before Value, in
 * the same order as the descriptor lists them.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.FilterRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Value"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("FilterRule"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

/**
 * Name is written as its wire value (`prefix`, `suffix`); null members are left out.
 */
internal fun serializeFilterRuleDocument(serializer: Serializer, input: FilterRule) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    // The enum's value string is written, so a name read as SdkUnknown goes out with its original
    // text.
    input.name?.let { field0 ->
        OBJ_0.field(NAME_DESCRIPTOR, field0.value)
    }
    // A null value omits the element, so a rule with neither member writes an empty FilterRule.
    input.value?.let { field1 ->
        OBJ_0.field(VALUE_DESCRIPTOR, field1)
    }
    OBJ_0.endStruct()
}
