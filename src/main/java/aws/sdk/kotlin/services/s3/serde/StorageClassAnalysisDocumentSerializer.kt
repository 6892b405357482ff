/*
 * Writes a StorageClassAnalysis as a StorageClassAnalysis XML element in the S3 document
 * namespace, using a descriptor that declares only these two traits.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.StorageClassAnalysis
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("StorageClassAnalysis"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
}

/**
 * The model has no members, so this writes an empty element.
 */
public fun serializeStorageClassAnalysisDocument(serializer: Serializer, input: StorageClassAnalysis) {
    // Nested in an analytics configuration, this renders as
    // <StorageClassAnalysis></StorageClassAnalysis>: a start and end tag pair with no namespace
    // attribute.
    serializer.beginStruct(OBJ_DESCRIPTOR).endStruct()
}
