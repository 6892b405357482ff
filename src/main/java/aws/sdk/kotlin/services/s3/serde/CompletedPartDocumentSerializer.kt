/*
 * Writes a CompletedPart as an XML element named CompletedPart in the S3 document namespace. The
 * field and object descriptors below are built once, when the file loads, and every call shares
 * them. serializeCompletedPartDocument opens a struct with OBJ_DESCRIPTOR, writes each non-null
 * property through its matching field descriptor, and then closes the struct.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.CompletedPart
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Each field descriptor pairs a serial kind with the XML element name that its value is written
 * under.
 */
private val CHECKSUMCRC32_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumCRC32"))
private val CHECKSUMCRC32C_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumCRC32C"))
private val CHECKSUMCRC64NVME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumCRC64NVME"))
private val CHECKSUMMD5_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumMD5"))
private val CHECKSUMSHA1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumSHA1"))
private val CHECKSUMSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumSHA256"))
private val CHECKSUMSHA512_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumSHA512"))
private val CHECKSUMXXHASH128_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumXXHASH128"))
private val CHECKSUMXXHASH3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumXXHASH3"))
private val CHECKSUMXXHASH64_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumXXHASH64"))
private val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ETag"))
/**
 * PartNumber is the only field declared as SerialKind.Integer; every other field is a string.
 */
private val PARTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PartNumber"))
/**
 * The object descriptor names the enclosing element, sets its namespace and registers each field
 * descriptor with the struct.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(XmlSerialName("CompletedPart"))
    trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
    field(CHECKSUMCRC32_DESCRIPTOR)
    field(CHECKSUMCRC32C_DESCRIPTOR)
    field(CHECKSUMCRC64NVME_DESCRIPTOR)
    field(CHECKSUMMD5_DESCRIPTOR)
    field(CHECKSUMSHA1_DESCRIPTOR)
    field(CHECKSUMSHA256_DESCRIPTOR)
    field(CHECKSUMSHA512_DESCRIPTOR)
    field(CHECKSUMXXHASH128_DESCRIPTOR)
    field(CHECKSUMXXHASH3_DESCRIPTOR)
    field(CHECKSUMXXHASH64_DESCRIPTOR)
    field(ETAG_DESCRIPTOR)
    field(PARTNUMBER_DESCRIPTOR)
}

/**
 * A null property produces no element at all rather than an empty one. For example, a part with
 * only eTag and partNumber set yields exactly an ETag child and then a PartNumber child. Children
 * are written in the order of the calls below.
 */
public fun serializeCompletedPartDocument(serializer: Serializer, input: CompletedPart) {
    // beginStruct must come before any field write, and it must be paired with the endStruct at
    // the end, which closes the element.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.checksumCrc32?.let {
        objSerializer.field(CHECKSUMCRC32_DESCRIPTOR, it)
    }
    input.checksumCrc32C?.let {
        objSerializer.field(CHECKSUMCRC32C_DESCRIPTOR, it)
    }
    input.checksumCrc64Nvme?.let {
        objSerializer.field(CHECKSUMCRC64NVME_DESCRIPTOR, it)
    }
    input.checksumMd5?.let {
        objSerializer.field(CHECKSUMMD5_DESCRIPTOR, it)
    }
    input.checksumSha1?.let {
        objSerializer.field(CHECKSUMSHA1_DESCRIPTOR, it)
    }
    input.checksumSha256?.let {
        objSerializer.field(CHECKSUMSHA256_DESCRIPTOR, it)
    }
    input.checksumSha512?.let {
        objSerializer.field(CHECKSUMSHA512_DESCRIPTOR, it)
    }
    input.checksumXxhash128?.let {
        objSerializer.field(CHECKSUMXXHASH128_DESCRIPTOR, it)
    }
    input.checksumXxhash3?.let {
        objSerializer.field(CHECKSUMXXHASH3_DESCRIPTOR, it)
    }
    input.checksumXxhash64?.let {
        objSerializer.field(CHECKSUMXXHASH64_DESCRIPTOR, it)
    }
    input.eTag?.let {
        objSerializer.field(ETAG_DESCRIPTOR, it)
    }
    input.partNumber?.let {
        objSerializer.field(PARTNUMBER_DESCRIPTOR, it)
    }
    // If this call is skipped, the CompletedPart element is left open.
    objSerializer.endStruct()
}
