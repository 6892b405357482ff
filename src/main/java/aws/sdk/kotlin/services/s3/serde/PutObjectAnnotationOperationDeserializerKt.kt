/*
 * Decodes PutObjectAnnotation responses. One function turns an error response into the matching
 * S3Exception and throws it, and the other reads the XML body of a success response. The error
 * path first derives an error code, taken from the status when there is no payload and from the
 * parsed body otherwise. It then picks a typed deserializer by that code and attaches S3 error
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.PutObjectAnnotationResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

internal fun throwPutObjectAnnotationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is copied with a response that carries the already-read payload, so the typed
    // deserializers and setS3ErrorMetadata get the bytes along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val details = try {
        when (payload) {
            // With no body, a 404 becomes code NotFound, and any other status uses its string form
            // as the code.
            null -> if (call.response.status == HttpStatusCode.NotFound) {
                S3ErrorDetails("NotFound")
            } else {
                S3ErrorDetails(call.response.status.toString())
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // A parse failure is wrapped and tagged with response metadata but no details, then thrown
        // in place of the original exception.
        val e = S3Exception("Failed to parse response as restXml error", ex)
        setS3ErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // Codes not listed fall back to a plain S3Exception with the parsed message. For example, a
    // body-less 404 yields code NotFound, which matches no branch here.
    val e: S3Exception = when (details.code) {
        "AnnotationNameTooLong" -> AnnotationNameTooLongDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequest" -> InvalidRequestDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchBucket" -> NoSuchBucketDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidAnnotationName" -> InvalidAnnotationNameDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchKey" -> NoSuchKeyDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedMediaType" -> UnsupportedMediaTypeDeserializer().deserialize(context, wrappedCall, payload)
        "AnnotationLimitExceeded" -> AnnotationLimitExceededDeserializer().deserialize(context, wrappedCall, payload)
        else -> S3Exception(details.message)
    }
    setS3ErrorMetadata(e, wrappedResponse, details)
    throw e
}

internal fun deserializePutObjectAnnotationOperationBody(builder: PutObjectAnnotationResponse.Builder, payload: ByteArray) {
    val reader = xmlTagReader(payload)
    
    // Reads tags one at a time until nextTag returns null. Tags other than AnnotationName and Key
    // are ignored, and a listed tag whose text can't be read raises a deserialization error with
    // the given message.
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AnnotationName" -> builder.annotationName = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#AnnotationName`)" }
            "Key" -> builder.key = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#ObjectKey`)" }
        }
        // Dropping each tag after handling moves the reader past its remaining content before the
        // next nextTag call.
        curr.drop()
    }
}
