/*
 * Writes one CorsRule as a CORSRule struct into the caller's serializer, and the CorsConfiguration
 * body writer uses it once per rule. Methods are written first and origins second, each string as
 * its own element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.CorsRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val ALLOWEDMETHODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedMethod"), Flattened)
private val ALLOWEDORIGINS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("AllowedOrigin"), Flattened)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("CORSRule"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ALLOWEDMETHODS_DESCRIPTOR)
    field(ALLOWEDORIGINS_DESCRIPTOR)
}

/**
 * Each method and origin is its own AllowedMethod / AllowedOrigin element directly in the rule.
 */
public fun serializeCorsRuleDocument(serializer: Serializer, input: CorsRule) {
    // Only these two lists are written; the descriptor declares no other CORS members.
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    obj.listField(ALLOWEDMETHODS_DESCRIPTOR) {
        // Both lists are read without null checks, and methods and origins are written verbatim,
        // with no check of method names or origin patterns.
        for (el0 in input.allowedMethods) {
            serializeString(el0)
        }
    }
    obj.listField(ALLOWEDORIGINS_DESCRIPTOR) {
        for (el0 in input.allowedOrigins) {
            serializeString(el0)
        }
    }
    obj.endStruct()
}
