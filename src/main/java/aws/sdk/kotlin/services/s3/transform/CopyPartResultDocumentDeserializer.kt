/*
 * Reads an S3 CopyPartResult XML document into a CopyPartResult model. Descriptors for the four
 * checksum elements, ETag and LastModified are registered on an object descriptor carrying the
 * root name and namespace. The struct loop matches each child element's index against them and
 * stores the values on a builder. The builder is finished only after the loop exits.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.CopyPartResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeCopyPartResultDocument(deserializer: Deserializer): CopyPartResult {
    val builder = CopyPartResult.Builder()
    // The element names in these descriptors are what the XML is matched against, so a spelling or
    // case difference would leave that field unread.
    val CHECKSUMCRC32_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumCRC32"))
    val CHECKSUMCRC32C_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumCRC32C"))
    val CHECKSUMSHA1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumSHA1"))
    val CHECKSUMSHA256_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ChecksumSHA256"))
    val ETAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ETag"))
    val LASTMODIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, XmlSerialName("LastModified"))
    // The loop's index checks only match fields that are registered here. The traits name the
    // CopyPartResult root and its namespace.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("CopyPartResult"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(CHECKSUMCRC32_DESCRIPTOR)
        field(CHECKSUMCRC32C_DESCRIPTOR)
        field(CHECKSUMSHA1_DESCRIPTOR)
        field(CHECKSUMSHA256_DESCRIPTOR)
        field(ETAG_DESCRIPTOR)
        field(LASTMODIFIED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Known indexes fill the matching builder property, and null means the struct has no
            // more children. Any other index is skipped, and a repeated element replaces the
            // earlier value.
            when (findNextFieldIndex()) {
                CHECKSUMCRC32_DESCRIPTOR.index -> builder.checksumCrc32 = deserializeString()
                CHECKSUMCRC32C_DESCRIPTOR.index -> builder.checksumCrc32C = deserializeString()
                CHECKSUMSHA1_DESCRIPTOR.index -> builder.checksumSha1 = deserializeString()
                CHECKSUMSHA256_DESCRIPTOR.index -> builder.checksumSha256 = deserializeString()
                ETAG_DESCRIPTOR.index -> builder.eTag = deserializeString()
                // LastModified arrives as element text and is converted with fromIso8601 rather
                // than read as a native timestamp, so the text must be ISO 8601.
                LASTMODIFIED_DESCRIPTOR.index -> builder.lastModified = aws.smithy.kotlin.runtime.time.Instant.fromIso8601(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied once every element has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}
