/*
 * Turns an S3 ListObjects HTTP response into either a thrown S3Exception or field values on a
 * ListObjectsResponse builder. The error path reads the body once and rebuilds the response and
 * call around those bytes. It then parses an error code, picks an exception type by that code and
 * attaches response metadata before throwing. The success path walks the ListBucketResult XML one
 * child element at a time. It matches each child against a field descriptor and writes the decoded
 * value into the caller's builder, skipping unknown children until no field remains.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.CommonPrefix
import aws.sdk.kotlin.services.s3.model.EncodingType
import aws.sdk.kotlin.services.s3.model.ListObjectsResponse
import aws.sdk.kotlin.services.s3.model.Object
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal suspend fun throwListObjectsError(
    context: ExecutionContext,
    call: HttpCall,
    ): Nothing {
    // The body is consumed here, and the response is rebuilt with the same bytes so that both the
    // error parser and the NoSuchBucket deserializer can read the payload.
    val responseBody = call.response.body.readAll()
    val response = call.response.withPayload(responseBody)
    // wrappedCall carries the rebuilt response and is handed only to the NoSuchBucket deserializer
    // below.
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        // an empty 404 body carries no error document
        if (responseBody == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails("NotFound")
        } else {
            // A null body on any status other than 404 fails here, and the catch below turns that
            // failure into a parse-failure S3Exception.
            checkNotNull(responseBody) { "unable to parse error from empty response" }
            parseS3ErrorResponse(responseBody)
        }
    } catch (err: Exception) {
        // No error code could be recovered, so metadata is attached with null details.
        val ex = S3Exception("Failed to parse response as 'restXml' error", err)
        ex.setS3ErrorMetadata(response, null)
        throw ex
    }

    // Only "NoSuchBucket" gets a dedicated exception type. Any other code, including "NotFound"
    // from an empty 404, becomes a plain S3Exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "NoSuchBucket" -> NoSuchBucketDeserializer().deserialize(context, wrappedCall) as S3Exception
        else -> S3Exception(errorDetails.message)
    }
    // Metadata is set after the type is chosen, so both branches carry the status and error
    // details.
    ex.setS3ErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Mutates the given builder in place. Fields missing from the XML leave the builder's existing
 * values untouched.
 */
internal fun deserializeListObjectsOperationBody(builder: ListObjectsResponse.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Flattened lists appear as repeated sibling elements directly under the root, with no wrapper
    // element around them.
    val COMMONPREFIXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CommonPrefixes"), Flattened)
    val CONTENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Contents"), Flattened)
    val DELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Delimiter"))
    val ENCODINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("EncodingType"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Marker"))
    val MAXKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxKeys"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val NEXTMARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextMarker"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    // The root must be a ListBucketResult element in this namespace. The registered fields are the
    // ones findNextFieldIndex can report below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListBucketResult"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        
            field(COMMONPREFIXES_DESCRIPTOR)
            field(CONTENTS_DESCRIPTOR)
            field(DELIMITER_DESCRIPTOR)
            field(ENCODINGTYPE_DESCRIPTOR)
            field(ISTRUNCATED_DESCRIPTOR)
            field(MARKER_DESCRIPTOR)
            field(MAXKEYS_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(NEXTMARKER_DESCRIPTOR)
            field(PREFIX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The returned value is the matched descriptor's index, or null once the root element
            // has no more children.
            when (findNextFieldIndex()) {
                COMMONPREFIXES_DESCRIPTOR.index -> {
                    
                    builder.commonPrefixes = deserializer.deserializeList(COMMONPREFIXES_DESCRIPTOR) {
                        val col0 = mutableListOf<CommonPrefix>()
                        while (hasNextElement()) {
                            // Entries without a value are consumed and dropped. For example, three
                            // entries with a nil middle one yield a list of two.
                            val el0 = if (nextHasValue()) {
                                deserializeCommonPrefixDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                CONTENTS_DESCRIPTOR.index -> {
                    
                    builder.contents = deserializer.deserializeList(CONTENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<Object>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeObjectDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                }
                DELIMITER_DESCRIPTOR.index -> builder.delimiter = deserializeString()
                // The raw string is converted with EncodingType.fromValue before it is stored.
                ENCODINGTYPE_DESCRIPTOR.index -> builder.encodingType = deserializeString().let { 
                EncodingType.fromValue(it) }
                // IsTruncated is stored as it was parsed; the maintainer reads it together with
                // NextMarker and Marker to continue a listing.
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                MAXKEYS_DESCRIPTOR.index -> builder.maxKeys = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTMARKER_DESCRIPTOR.index -> builder.nextMarker = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                // A null result ends the field loop, which is the only way out of while(true).
                null -> break // no more fields
                else -> skipValue()
            }
        }
    }

}
