/*
 * Converts a failed put-bucket-analytics-configuration reply into a thrown S3Exception. The body
 * is read in full and parsed as an S3 XML error, and the parsed code and message are attached as
 * error metadata. Every path through the function ends in a throw.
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

internal suspend fun throwPutBucketAnalyticsConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A 404 with no body yields a NotFound code without parsing. Any other missing body fails
        // checkNotNull, and that IllegalStateException is caught below like a parse error.
        if (payload == null && call.response.status == HttpStatusCode.NotFound) {
            S3ErrorDetails(code = "NotFound")
        } else {
            checkNotNull(payload) { "unable to parse error from empty response" }
            parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) {
        // Parse failures keep the original exception as the cause and get metadata with no error
        // details.
        val exception = S3Exception("Failed to parse response as 'restXml' error", ex)
        exception.setS3ErrorMetadata(wrappedResponse, null)
        throw exception
    }
    val ex = when (errorDetails.code) {
        else -> S3Exception(errorDetails.message) 
    }
    ex.setS3ErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
