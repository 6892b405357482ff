// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Returns this response with [payload] as its body; a null payload gives an empty body.
 */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
