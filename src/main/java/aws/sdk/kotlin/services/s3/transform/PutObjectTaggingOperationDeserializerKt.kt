/*
 * Converts a non-success PutObjectTagging HTTP response into a thrown S3Exception for the
 * deserializer. It reads the body in full and rewraps the response with those bytes. Error details
 * come from the restXml body or from a 404 with no body, and metadata is attached before throwing.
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

internal suspend fun throwPutObjectTaggingError(context: ExecutionContext, call: HttpCall): Nothing {
    // read the entire payload in one call
    val payload = call.response.body.readAll()
    // The rewrapped response carries the bytes already read, and both metadata calls receive it.
    val response = call.response.withPayload(payload)
    call.copy(response = response)
    val details = try {
        when {
                payload == null && call.response.status == HttpStatusCode.NotFound -> S3ErrorDetails(code = "NotFound")
                payload != null -> parseS3ErrorResponse(payload)
                else -> error("unable to parse error from empty response")
            }
    } catch(ex: Exception) {
        // error parsing the response blob
        val parseException = S3Exception("Failed to parse response as 'restXml' error", ex)
        parseException.setS3ErrorMetadata(response, details = null)
        throw parseException
    }

    val errorCode = details.code
    val ex = when (errorCode) {
        else -> S3Exception(details.message)
    }

    ex.setS3ErrorMetadata(response, details)
    throw ex
}
