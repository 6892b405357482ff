/*
 * Turns a ListObjectAnnotations HTTP response into either a built response or a thrown S3
 * exception. On success, fields come from two response headers and from the top-level tags of the
 * XML body. On failure, the error code is worked out from the body, or from the status when there
 * is no body, and that code picks which exception is thrown.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.ListObjectAnnotationsResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.parseInt
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

class ListObjectAnnotationsOperationDeserializer : HttpDeserializer.NonStreaming<ListObjectAnnotationsResponse> {
    /**
     * Headers are read before the body, and correctErrors() runs on the builder just before
     * build().
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListObjectAnnotationsResponse {
        val response = call.response
        // The error helper returns Nothing, so on a non-success status nothing below this line
        // runs.
        if (!response.status.isSuccess()) throwListObjectAnnotationsError(context, call, payload)
        val builder = ListObjectAnnotationsResponse.Builder()
        builder.objectVersionId = response.headers["x-amz-object-version-id"]
        builder.requestCharged = response.headers["x-amz-request-charged"]?.let { RequestCharged.fromValue(it) }
        // A null payload leaves every body-derived field unset rather than failing.
        if (payload != null) deserializeListObjectAnnotationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws; the exception carries S3 error metadata from the response.
 */
internal fun throwListObjectAnnotationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Make a copy of the response with the payload always defined
    val wrappedResponse = call.response.withPayload(payload)
    // The specific error deserializers get this copy, whose response carries the buffered payload.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        when (payload) {
            // With no body to parse, a 404 maps to the code "NotFound", and any other status uses
            // its string form as the code.
            null -> when (call.response.status) {
                HttpStatusCode.NotFound -> S3ErrorDetails(code = "NotFound")
                else -> S3ErrorDetails(code = call.response.status.toString())
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // When the error body can't be parsed, the only details left are the HTTP response metadata
        // and the parse failure, kept as the cause.
        throw S3Exception("Failed to parse response as restXml error", ex).also {
            it.setS3ErrorMetadata(wrappedCall.response)
        }
    }
    // Three error codes get their own exception type, built from the same call and payload; any
    // other code becomes a plain S3Exception with the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidPrefix" -> InvalidPrefixDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchBucket" -> NoSuchBucketDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchKey" -> NoSuchKeyDeserializer().deserialize(context, wrappedCall, payload)
        else -> S3Exception(errorDetails.message)
    }
    // The metadata is applied to whichever exception was chosen, so the three specific types get
    // it too.
    exception.setS3ErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads only the direct children of the root element. Unknown tags are ignored, and a tag whose
 * text can't be read, or can't be parsed as an integer for the two count fields, raises a
 * DeserializationException wrapping the cause.
 */
internal fun deserializeListObjectAnnotationsOperationBody(builder: ListObjectAnnotationsResponse.Builder, payload: ByteArray) {
    val root = xmlTagReader(payload)
    while (true) {
        // nextTag() returns null once the root's children are exhausted, which ends the loop.
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "NextContinuationToken" -> builder.nextContinuationToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#NextToken`)", it) }
            "MaxAnnotationResults" -> builder.maxAnnotationResults = parseInt(curr.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.s3#MaxAnnotationResults`)", it) }
            "Key" -> builder.key = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#ObjectKey`)", it) }
            "AnnotationPrefix" -> builder.annotationPrefix = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#AnnotationPrefix`)", it) }
            "ContinuationToken" -> builder.continuationToken = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#Token`)", it) }
            "Annotations" -> builder.annotations = deserializeAnnotationListShape(curr)
            "AnnotationCount" -> builder.annotationCount = parseInt(curr.tryData()).getOrElse { throw DeserializationException("expected (integer: `com.amazonaws.s3#AnnotationCount`)", it) }
            "Bucket" -> builder.bucket = curr.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#BucketName`)", it) }
            else -> {}
        }
        // Skips whatever is left of the current tag, including unknown or nested content, so the
        // next nextTag() call starts at a sibling.
        curr.drop()
    }
}
