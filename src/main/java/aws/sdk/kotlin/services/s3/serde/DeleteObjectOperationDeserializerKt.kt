/*
 * Converts a failed DeleteObject response into a thrown S3Exception. It parses the error body when
 * there is one, takes a code from the status when there is none, and attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteObjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rewrapped with those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse) // create custom alteration of call
    val errorDetails = try {
        if (payload == null) {
            // responses without a body carry no error code, so infer one from the status
            when (call.response.status) {
                HttpStatusCode.NotFound -> aws.sdk.kotlin.services.s3.internal.S3ErrorDetails(code = "NotFound")
                else -> aws.sdk.kotlin.services.s3.internal.S3ErrorDetails(code = call.response.status.toString())
            }
        } else {
            aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) { // unable to parse the payload
        val ex = aws.sdk.kotlin.services.s3.model.S3Exception("Failed to parse response as restXml error", ex)
        aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata(ex, wrappedCall.response, errorDetails = null)
        throw ex
    }
    val parsedCode = errorDetails.code
    // Every code, including NotFound, falls to the single branch and yields a generic S3Exception.
    val ex = when (parsedCode) {
        else -> {
            val ex = aws.sdk.kotlin.services.s3.model.S3Exception(errorDetails.message)
            aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata(ex, wrappedResponse, errorDetails)
            ex
        }
    }
    throw ex
}
