/*
 * Turns S3 ListObjectsV2 HTTP responses into SDK results. Failed calls have their body read into
 * an error code and are thrown as an S3Exception, while successful payloads are parsed from XML
 * into a response builder. The error path reads the body once and rebuilds the call around those
 * bytes so that later readers can read it again. The success path describes the ListBucketResult
 * element with field descriptors, then walks its child fields in document order and sends each
 * one, by descriptor index, to the matching builder setter.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.CommonPrefix
import aws.sdk.kotlin.services.s3.model.EncodingType
import aws.sdk.kotlin.services.s3.model.ListObjectsV2Response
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
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

/**
 * Never returns normally: every path ends in a throw, either a generic exception when parsing
 * fails or a code-specific one afterwards.
 */
internal suspend fun throwListObjectsV2Error(context: ExecutionContext, call: HttpCall) {
    // The body stream is consumed here, and payload is null when the response had no body.
    val payload = call.response.body.readAll()
    // Later steps read the body from this wrapped response and copied call, since the original
    // stream has already been drained.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // attempt to parse the error
        when (payload) {
            null -> {
                // An empty 404 still yields the code "NotFound". Any other empty error body goes
                // to error(), whose exception the catch below turns into a generic S3Exception.
                if (call.response.status == HttpStatusCode.NotFound) {
                    S3ErrorDetails("NotFound")
                } else {
                    error("unable to parse error from empty response")
                }
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (err: Exception) {
        // failed to parse the error, throw a generic exception
        val ex = S3Exception("Failed to parse response as 'restXml' error", err)
        // There are no parsed details to pass, so the metadata can only come from the response
        // itself.
        ex.setS3ErrorMetadata(wrappedResponse, null)
        throw ex
    }

    // match the response fault code, deserialize the appropriate error body
    val ex = when (errorDetails.code) {
        "NoSuchBucket" -> {
            // deserialize the response payload
            NoSuchBucketDeserializer().deserialize(context, wrappedCall) as S3Exception
        }
        else -> S3Exception(errorDetails.message)
    }

    // add rich error metadata
    ex.setS3ErrorMetadata(wrappedResponse, errorDetails)

    // Only "NoSuchBucket" gets a typed body. Any other code, including the synthetic "NotFound",
    // becomes a plain S3Exception carrying the parsed message.
    throw ex
}

/**
 * Fills the builder in place, so any field missing from the payload keeps whatever value the
 * builder already had.
 */
internal fun deserializeListObjectsV2OperationBody(builder: ListObjectsV2Response.Builder, payload: ByteArray) {
    val deserializer = XmlDeserializer(payload)
    // Flattened marks these lists as repeated elements sitting directly under the root, with no
    // wrapping element around them.
    val COMMONPREFIXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("CommonPrefixes"), Flattened)
    val CONTENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Contents"), Flattened)
    val CONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("ContinuationToken"))
    val DELIMITER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Delimiter"))
    val ENCODINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, XmlSerialName("EncodingType"))
    val ISTRUNCATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, XmlSerialName("IsTruncated"))
    val KEYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("KeyCount"))
    val MAXKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, XmlSerialName("MaxKeys"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Name"))
    val NEXTCONTINUATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("NextContinuationToken"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Prefix"))
    val STARTAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("StartAfter"))
    // The root must be ListBucketResult in the S3 namespace. Field indices come from the order of
    // the field() calls, and the when below matches on those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("ListBucketResult"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(COMMONPREFIXES_DESCRIPTOR)
        field(CONTENTS_DESCRIPTOR)
        field(CONTINUATIONTOKEN_DESCRIPTOR)
        field(DELIMITER_DESCRIPTOR)
        field(ENCODINGTYPE_DESCRIPTOR)
        field(ISTRUNCATED_DESCRIPTOR)
        field(KEYCOUNT_DESCRIPTOR)
        field(MAXKEYS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEXTCONTINUATIONTOKEN_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
        field(STARTAFTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, meaning the struct has no fields
        // left.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMMONPREFIXES_DESCRIPTOR.index -> builder.commonPrefixes = deserializer.deserializeList(COMMONPREFIXES_DESCRIPTOR) {
                    val col0 = mutableListOf<CommonPrefix>()
                    while (hasNextElement()) {
                        // An element without a value is consumed by deserializeNull and skipped,
                        // so the resulting list holds only parsed entries.
                        val el0 = if (nextHasValue()) {
                            deserializeCommonPrefixDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                CONTENTS_DESCRIPTOR.index -> builder.contents = deserializer.deserializeList(CONTENTS_DESCRIPTOR) {
                    val col1 = mutableListOf<Object>()
                    while (hasNextElement()) {
                        val el1 = if (nextHasValue()) {
                            deserializeObjectDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col1.add(el1)
                    }
                    col1
                }
                CONTINUATIONTOKEN_DESCRIPTOR.index -> builder.continuationToken = deserializeString()
                DELIMITER_DESCRIPTOR.index -> builder.delimiter = deserializeString()
                // The raw string is converted through EncodingType.fromValue rather than being
                // stored as text.
                ENCODINGTYPE_DESCRIPTOR.index -> builder.encodingType = deserializeString().let { EncodingType.fromValue(it) }
                // This value, with nextContinuationToken, is what a caller needs to request the
                // next page of results.
                ISTRUNCATED_DESCRIPTOR.index -> builder.isTruncated = deserializeBoolean()
                KEYCOUNT_DESCRIPTOR.index -> builder.keyCount = deserializeInt()
                MAXKEYS_DESCRIPTOR.index -> builder.maxKeys = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTCONTINUATIONTOKEN_DESCRIPTOR.index -> builder.nextContinuationToken = deserializeString()
                PREFIX_DESCRIPTOR.index -> builder.prefix = deserializeString()
                STARTAFTER_DESCRIPTOR.index -> builder.startAfter = deserializeString()
                // Null ends parsing, and any element that matches no descriptor is skipped, so
                // unexpected XML fields do not cause a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
