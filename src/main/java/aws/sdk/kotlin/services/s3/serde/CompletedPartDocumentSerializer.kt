package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.CompletedPart
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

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
 * PartNumber is the only Integer field; every checksum and ETag is written as a string.
 */
private val PARTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("PartNumber"))
/**
 * Element name and namespace come from these traits. The field list should hold every descriptor
 * passed to field() below.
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
 * Writes one CompletedPart element. Null properties are left out, so an input with every property
 * null gives an element with no children. Children appear in the order of the calls below, which
 * follows the descriptor list.
 */
public fun serializeCompletedPartDocument(serializer: Serializer, input: CompletedPart) {
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.checksumCrc32?.let { field0 ->
        OBJ_0.field(CHECKSUMCRC32_DESCRIPTOR, field0)
    }
    input.checksumCrc32C?.let { field1 ->
        OBJ_0.field(CHECKSUMCRC32C_DESCRIPTOR, field1)
    }
    input.checksumCrc64Nvme?.let { field2 ->
        OBJ_0.field(CHECKSUMCRC64NVME_DESCRIPTOR, field2)
    }
    input.checksumMd5?.let { field3 ->
        OBJ_0.field(CHECKSUMMD5_DESCRIPTOR, field3)
    }
    input.checksumSha1?.let { field4 ->
        OBJ_0.field(CHECKSUMSHA1_DESCRIPTOR, field4)
    }
    input.checksumSha256?.let { field5 ->
        OBJ_0.field(CHECKSUMSHA256_DESCRIPTOR, field5)
    }
    input.checksumSha512?.let { field6 ->
        OBJ_0.field(CHECKSUMSHA512_DESCRIPTOR, field6)
    }
    input.checksumXxhash128?.let { field7 ->
        OBJ_0.field(CHECKSUMXXHASH128_DESCRIPTOR, field7)
    }
    input.checksumXxhash3?.let { field8 ->
        OBJ_0.field(CHECKSUMXXHASH3_DESCRIPTOR, field8)
    }
    input.checksumXxhash64?.let { field9 ->
        OBJ_0.field(CHECKSUMXXHASH64_DESCRIPTOR, field9)
    }
    input.eTag?.let { field10 ->
        OBJ_0.field(ETAG_DESCRIPTOR, field10)
    }
    input.partNumber?.let { field11 ->
        OBJ_0.field(PARTNUMBER_DESCRIPTOR, field11)
    }
    // Closes the element, so every field write must come before this call.
    OBJ_0.endStruct()
}
