/*
 * Turns a failed response of the annotation operation into a thrown exception. The already-read
 * payload is put back onto a copy of the call, so the code-specific deserializers can read the
 * body again. An S3ErrorDetails is derived from the status when there is no body, or else parsed
 * from the payload; a parse failure throws a generic S3Exception straight away. The error code
 * then picks one of three specific exception deserializers, or a generic S3Exception. Every path
 * attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwGetObjectAnnotationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The original body was consumed by readAll, so withPayload re-attaches the bytes for later
    // readers of wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: S3ErrorDetails = try {
        when {
            // With no body the code comes from the status alone: a 404 gives "NotFound", and any
            // other status uses its toString text.
            payload == null -> {
                if (call.response.status == HttpStatusCode.NotFound) {
                    S3ErrorDetails("NotFound")
                } else {
                    S3ErrorDetails(call.response.status.toString())
                }
            }
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Any parse failure becomes a generic S3Exception without error details, with the parse
        // exception as its cause.
        val exception = S3Exception("Failed to parse response as restXml error", ex)
        // The details are null here because parsing produced none.
        setS3ErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Codes are matched as exact strings. A body-less 404 yields "NotFound", which matches none of
    // the three cases and falls to else.
    when(errorDetails.code) {
        "NoSuchBucket" -> {
            val exception = NoSuchBucketDeserializer().deserialize(context, wrappedCall, payload)
            setS3ErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NoSuchKey" -> {
            val exception = NoSuchKeyDeserializer().deserialize(context, wrappedCall, payload)
            setS3ErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NoSuchAnnotation" -> {
            val exception = NoSuchAnnotationDeserializer().deserialize(context, wrappedCall, payload)
            setS3ErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            // Unrecognised codes still surface as an S3Exception that carries the parsed message
            // and metadata.
            val exception = S3Exception(errorDetails.message)
            setS3ErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}
