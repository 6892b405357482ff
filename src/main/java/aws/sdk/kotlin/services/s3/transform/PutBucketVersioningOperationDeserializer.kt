/*
 * Turns the HTTP response of a versioning update into a PutBucketVersioningResponse or a thrown
 * S3Exception. A success status builds an empty response without reading the body. Any other
 * status goes to throwPutBucketVersioningError, which reads the body, parses it as an S3 XML error
 * and attaches error metadata taken from the payload-wrapped response.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.internal.S3ErrorDetails
import aws.sdk.kotlin.services.s3.internal.parseS3ErrorResponse
import aws.sdk.kotlin.services.s3.internal.setS3ErrorMetadata
import aws.sdk.kotlin.services.s3.model.PutBucketVersioningResponse
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutBucketVersioningOperationDeserializer : HttpDeserialize<PutBucketVersioningResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutBucketVersioningResponse {
        // throwPutBucketVersioningError returns Nothing, so the builder below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwPutBucketVersioningError(context, call)
        val builder = PutBucketVersioningResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwPutBucketVersioningError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // readAll has consumed the body stream, so the error metadata is read from this wrapper around
    // the bytes.
    val wrappedResponse = call.response.withPayload(payload)
    call.copy(response = wrappedResponse)

    val errorDetails: S3ErrorDetails = try {
        // A 404 without a body has no error document to parse
        if (payload == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails("NotFound")
        } else {
            // A null body with any status but 404, such as 500, fails here, and the catch turns
            // that into the parse-failure S3Exception with no error details.
            checkNotNull(payload) { "unable to parse error from empty response" }
            parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        val e = S3Exception("Failed to parse response as 'restXml' error", ex)
        setS3ErrorMetadata(e, wrappedResponse, null)
        throw e
    }
    val ex = S3Exception(errorDetails.message)
    setS3ErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
