package aws.sdk.kotlin.services.s3.internal

import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.tryData
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * What an error response says about the error: its code and message, and the two request ids.
 */
class S3ErrorDetails(
    val code: String?,
    val message: String? = null,
    val requestId: String? = null,
    val requestId2: String? = null,
)

/**
 * Reads an `<Error>` document; throws on a payload that is not one.
 */
fun parseS3ErrorResponse(payload: ByteArray): S3ErrorDetails {
    val root = xmlTagReader(payload)
    /**
     * The root must be <Error>. Any other root throws instead of yielding empty details.
     */
    if (root.tagName != "Error") throw DeserializationException("expected an <Error> document, found <${root.tagName}>", null)
    var code: String? = null
    var message: String? = null
    var requestId: String? = null
    var hostId: String? = null
    /**
     * Unknown child tags are skipped. A repeated tag overwrites the earlier one, so the last value
     * wins.
     */
    while (true) {
        val curr = root.nextTag() ?: break
        when (curr.tagName) {
            "Code" -> code = curr.tryData().getOrThrow()
            "Message" -> message = curr.tryData().getOrThrow()
            "RequestId" -> requestId = curr.tryData().getOrThrow()
            "HostId" -> hostId = curr.tryData().getOrThrow()
        }
        // Drops the rest of each child, including unmatched ones, so the next nextTag returns the
        // following sibling.
        curr.drop()
    }
    /**
     * HostId ends up as requestId2.
     */
    return S3ErrorDetails(code, message, requestId, hostId)
}

/**
 * Copies the code and message of [errorDetails] into [exception], with the request ids from the
 * details or else from the x-amz-request-id and x-amz-id-2 headers, and keeps [response].
 */
fun setS3ErrorMetadata(exception: S3Exception, response: HttpResponse, errorDetails: S3ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    // Ids from the body win over headers. A header is used only when details is null or lacks that
    // field.
    exception.requestId = errorDetails?.requestId ?: response.headers["x-amz-request-id"]
    exception.requestId2 = errorDetails?.requestId2 ?: response.headers["x-amz-id-2"]
    exception.response = response
}

/**
 * The extension and the top-level function share one JVM signature, with the receiver as first
 * parameter. The rename avoids that clash.
 */
@JvmName("setS3ErrorMetadataOf")
fun S3Exception.setS3ErrorMetadata(response: HttpResponse, details: S3ErrorDetails? = null) {
    setS3ErrorMetadata(this, response, details)
}
