/*
 * Produces the XML body for an AnalyticsConfiguration: a fresh serializer opens the
 * AnalyticsConfiguration root, writes Id as text and StorageClassAnalysis as a nested struct,
 * closes the root, and returns the bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnalyticsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
/**
 * Declared as Struct because its content is written by a nested serializer function, not as a
 * single value.
 */
private val STORAGECLASSANALYSIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("StorageClassAnalysis"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("AnalyticsConfiguration"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(ID_DESCRIPTOR)
    field(STORAGECLASSANALYSIS_DESCRIPTOR)
}

/**
 * The request body of PutBucketAnalyticsConfiguration; both members are required and always written.
 */
public fun serializeAnalyticsConfigurationPayloadWithXmlNameAnalyticsConfiguration(input: AnalyticsConfiguration): ByteArray {
    val serializer = XmlSerializer()
    val obj = serializer.beginStruct(OBJ_DESCRIPTOR)
    obj.field(ID_DESCRIPTOR, input.id)
    // serializeStorageClassAnalysisDocument writes the nested element into the same serializer;
    // the order here, Id then StorageClassAnalysis, is the element order in the output.
    obj.field(STORAGECLASSANALYSIS_DESCRIPTOR, input.storageClassAnalysis, ::serializeStorageClassAnalysisDocument)
    obj.endStruct()
    return serializer.toByteArray()
}
