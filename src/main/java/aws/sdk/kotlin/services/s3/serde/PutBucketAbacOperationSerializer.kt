/*
 * Turns a PutBucketAbacRequest into a PUT request. A fresh builder gets the method, the abac query
 * flag, one header for each non-null optional member, and an XML body from abacStatus when it is
 * set. Null members leave nothing in the request.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketAbacRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBucketAbacOperationSerializer : HttpSerializer.NonStreaming<PutBucketAbacRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketAbacRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.trailingSlash = true
        run {
            // The empty value makes abac a bare flag naming the sub-resource, not a key that
            // carries data.
            builder.url.parameters.decodedParameters.add("abac", "")
        }
        run {
            input.checksumAlgorithm?.let { builder.headers.append("x-amz-sdk-checksum-algorithm", it.value) }
        }
        run {
            input.contentMd5?.let { builder.headers.append("Content-MD5", it) }
        }
        run {
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            input.abacStatus?.let {
                val payload = serializeAbacStatusPayloadWithXmlNameAbacStatus(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        // This is skipped while the body is still Empty, as when abacStatus is null; setMissing
        // keeps any Content-Type that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
