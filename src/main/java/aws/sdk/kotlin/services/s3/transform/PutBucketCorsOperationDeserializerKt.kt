/*
 * Raises an S3Exception for a failed put-bucket-CORS reply, following the same steps as the
 * analytics configuration error path. It reads the whole body, parses it as an S3 XML error,
 * attaches the code and message as metadata, and throws.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutBucketCorsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // wrappedResponse carries the bytes already read, and both metadata calls below receive it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        if (payload == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails(code = "NotFound")
        } else {
            checkNotNull(payload) { "unable to parse error from empty response" }
            parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val exception = S3Exception("Failed to parse response as 'restXml' error", ex)
        exception.setS3ErrorMetadata(wrappedResponse, null)
        throw exception
    }
    // The only branch is else, so every error code, including NotFound, becomes a plain
    // S3Exception with the parsed message.
    val ex = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message) 
    }
    ex.setS3ErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
