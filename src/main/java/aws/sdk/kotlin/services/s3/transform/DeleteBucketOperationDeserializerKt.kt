/*
 * Turns a failed DeleteBucket response into a thrown `S3Exception`. It reads the whole body and
 * parses it as an S3 error. A body-less 404 becomes a `NotFound` code. Every parse failure is
 * wrapped in its own `S3Exception`. The response metadata is attached before any exception is
 * thrown.
 */
@file:JvmName("DeleteBucketOperationDeserializerKt")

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

// generate exception for DeleteBucket
internal suspend fun throwDeleteBucketError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full once here, and the `null` checks below treat a missing body as its
    // own case.
    val body = call.response.body.readAll()
    // This wraps the read bytes back into a response, so the metadata set below sees the payload.
    val response = call.response.withPayload(body)
    call.copy(response = response)
    // When an empty body arrives with any status other than 404, `error()` throws inside this
    // `try`, so it ends up in the same catch path as a malformed body.
    val errorDetails = try {
        when {
            // an empty 404 response is reported as NotFound
            body == null && call.response.status == HttpStatusCode.NotFound -> S3ErrorDetails("NotFound")
            body == null -> error("unable to parse error from empty response")
            else -> parseS3ErrorResponse(body)
        }
    } catch (ex: Exception) {
        val err = S3Exception("Failed to parse response as 'restXml' error", ex)
        // Metadata is set with `null` details here, because parsing produced no error code or
        // message.
        err.setS3ErrorMetadata(response, null)
        throw err
    }
    // The only branch is `else`, so every error code, `NotFound` included, yields a base
    // `S3Exception` carrying the parsed message.
    val exception: S3Exception = when (errorDetails.code) {
        // base exception is used as fallback
        else -> S3Exception(errorDetails.message)
    }
    exception.setS3ErrorMetadata(response, errorDetails)
    throw exception
}
