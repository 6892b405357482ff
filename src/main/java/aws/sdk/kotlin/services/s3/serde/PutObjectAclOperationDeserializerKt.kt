/*
 * Converts a failed PutObjectAcl response into a thrown exception. It first gets the error
 * details, from the parsed body or, when there is no body, from the status. A NoSuchKey code then
 * gives the modeled NoSuchKey exception, built by NoSuchKeyDeserializer, while every other code
 * becomes a plain S3Exception. Metadata is attached before the throw.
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

internal fun throwPutObjectAclError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The try covers only the work of getting the error details, so parse failures are handled
    // separately from choosing an exception.
    val errorDetails = try {
        if (payload == null) {
            // responses without a body carry no error code, so infer one from the status
            when (call.response.status) {
                // A 404 without a body becomes NotFound, and a 403 becomes its status text.
                // Neither matches NoSuchKey below.
                HttpStatusCode.NotFound -> S3ErrorDetails(code = "NotFound")
                else -> S3ErrorDetails(code = call.response.status.toString())
            }
        } else {
            parseS3ErrorResponse(payload)
        }
    } catch (ex: Exception) { // unable to parse the payload
        // A body that cannot be parsed yields a generic S3Exception with the cause kept and no
        // error details.
        val ex = S3Exception("Failed to parse response as restXml error", ex)
        setS3ErrorMetadata(ex, wrappedCall.response, errorDetails = null)
        throw ex
    }
    // With code NoSuchKey, the result is a NoSuchKey instance built from the wrapped call. A
    // NotFound code from a 404 without a body falls through to the generic S3Exception.
    val ex: S3Exception = when (errorDetails.code) {
        "NoSuchKey" -> NoSuchKeyDeserializer().deserialize(context, wrappedCall, payload)
        else -> S3Exception(errorDetails.message)
    }
    // Metadata goes on whichever exception was chosen, so the NoSuchKey instance also gets the
    // response and the parsed details.
    setS3ErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
