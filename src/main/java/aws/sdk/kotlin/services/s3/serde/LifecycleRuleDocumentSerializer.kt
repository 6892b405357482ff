/*
 * Writes a LifecycleRule as one XML element through a smithy Serializer. Each optional member is
 * emitted only when it is non-null, and nested structures and list elements are handed to their
 * own document serializers. The private descriptors below pair each member with its XML element
 * name and serial kind. OBJ_DESCRIPTOR gathers them under the root element name and namespace, and
 * serializeStruct uses it to open and close the element around the block.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

fun serializeLifecycleRuleDocument(serializer: Serializer, input: LifecycleRule) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.abortIncompleteMultipartUpload?.let { field(ABORTINCOMPLETEMULTIPARTUPLOAD_DESCRIPTOR, it, ::serializeAbortIncompleteMultipartUploadDocument) }
        input.expiration?.let { field(EXPIRATION_DESCRIPTOR, it, ::serializeLifecycleExpirationDocument) }
        input.filter?.let { field(FILTER_DESCRIPTOR, it, ::serializeLifecycleRuleFilterDocument) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.noncurrentVersionExpiration?.let { field(NONCURRENTVERSIONEXPIRATION_DESCRIPTOR, it, ::serializeNoncurrentVersionExpirationDocument) }
        // The list descriptor carries Flattened, so each transition becomes its own repeated
        // NoncurrentVersionTransition element directly inside the rule, with no wrapping list
        // element; a null list emits nothing at all.
        if (input.noncurrentVersionTransitions != null) {
            listField(NONCURRENTVERSIONTRANSITIONS_DESCRIPTOR) {
                for (el0 in input.noncurrentVersionTransitions) {
                    // Each element is wrapped by asSdkSerializable so the list serializer can call
                    // back into serializeNoncurrentVersionTransitionDocument for it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeNoncurrentVersionTransitionDocument))
                }
            }
        }
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        // Status has no null check, so it is written for every rule, as the enum's string value
        // rather than the enum object.
        field(STATUS_DESCRIPTOR, input.status.value)
        // Same flattened layout as above: two transitions produce two sibling Transition elements.
        if (input.transitions != null) {
            listField(TRANSITIONS_DESCRIPTOR) {
                for (el0 in input.transitions) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTransitionDocument))
                }
            }
        }
    }
}

/**
 * Struct kind tells the serializer to nest a child element, whose content comes from the function
 * passed alongside in field.
 */
private val ABORTINCOMPLETEMULTIPARTUPLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AbortIncompleteMultipartUpload"))

private val EXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Expiration"))

private val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ID"))

private val NONCURRENTVERSIONEXPIRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("NoncurrentVersionExpiration"))

/**
 * Flattened is what removes the outer list wrapper for this member.
 */
private val NONCURRENTVERSIONTRANSITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("NoncurrentVersionTransition"), Flattened)

private val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))

private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("Status"))

private val TRANSITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Transition"), Flattened)

/**
 * Built once at file load. serializeStruct needs these field descriptors registered on the object
 * descriptor along with the root name and namespace traits.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("LifecycleRule"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ABORTINCOMPLETEMULTIPARTUPLOAD_DESCRIPTOR)
    field(EXPIRATION_DESCRIPTOR)
    field(FILTER_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(NONCURRENTVERSIONEXPIRATION_DESCRIPTOR)
    field(NONCURRENTVERSIONTRANSITIONS_DESCRIPTOR)
    field(PREFIX_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TRANSITIONS_DESCRIPTOR)
}
