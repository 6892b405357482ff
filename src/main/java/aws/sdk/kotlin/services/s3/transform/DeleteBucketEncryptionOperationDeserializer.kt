/*
 * Turns a DeleteBucketEncryption HTTP call into a response object or a thrown S3Exception. On a
 * success status it builds the response without reading the body. On any other status it reads the
 * body, parses it as an S3 XML error, and attaches the response and the error details to the
 * exception before throwing it.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.DeleteBucketEncryptionResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketEncryptionOperationDeserializer : HttpDeserialize<DeleteBucketEncryptionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketEncryptionResponse {
        if (!call.response.status.isSuccess()) throwDeleteBucketEncryptionError(context, call)
        val builder = DeleteBucketEncryptionResponse.Builder()
        // correctErrors runs on the builder before build, so build works on the corrected state.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The Nothing return type means every path through this function ends in a throw.
 */
private suspend fun throwDeleteBucketEncryptionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read in full once, and that byte payload is reused for both parsing and the
    // error metadata.
    val payload = call.response.body.readAll()
    val messageWithPayload = call.response.withPayload(payload)
    call.copy(response = messageWithPayload)

    val errorDetails = try {
        // A 404 with no body becomes a synthetic "NotFound" code without any parsing. A missing
        // body with any other status throws here, and the catch below turns that into the generic
        // parse-failure exception.
        if (payload == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails(code = "NotFound")
        } else if (payload != null) {
            parseS3ErrorResponse(payload)
        } else {
            throw IllegalStateException("unable to parse error from empty response")
        }
    } catch (ex: Exception) {
        // there was a problem parsing the actual error response, throw error with generic message
        val errorMsg = "Failed to parse response as 'restXml' error"
        // The parse failure is kept as the cause, so the underlying error is not lost.
        val baseEx = S3Exception(errorMsg, ex)
        // Details are null because parsing never produced any.
        setS3ErrorMetadata(baseEx, messageWithPayload, null)
        throw baseEx
    }

    // process modeled error
    val ex = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message)
    }
    // The parsed details and the payload-bearing response are attached before the throw, so
    // callers can read the S3 error code and message.
    setS3ErrorMetadata(ex, messageWithPayload, errorDetails)

    throw ex
}
