/*
 * Raises the S3Exception for a failed DeleteBucketPolicy call. The body is read once and reused
 * both for XML error parsing and as the payload of the response passed to setS3ErrorMetadata.
 */
@file:JvmName("DeleteBucketPolicyOperationDeserializerKt")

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

internal suspend fun throwDeleteBucketPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)

    val errorDetails: S3ErrorDetails = try {
        when {
            // With no body, a 404 becomes the code NotFound. Any other empty response makes
            // error() throw inside the try, so it ends as the parse-failure exception.
            payload == null && call.response.status == HttpStatusCode.NotFound ->
                S3ErrorDetails("NotFound")
            payload == null -> error("unable to parse error from empty response")
            else -> parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val e = S3Exception("Failed to parse response as 'restXml' error", ex)
        // Here only the buffered response is passed, because no details were parsed.
        e.setS3ErrorMetadata(wrappedResponse, null)
        throw e
    }

    // All codes fall to the else branch, giving an S3Exception with the parsed message.
    @Suppress("NAME_SHADOWING")
    val ex = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message)
    }
    ex.setS3ErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
