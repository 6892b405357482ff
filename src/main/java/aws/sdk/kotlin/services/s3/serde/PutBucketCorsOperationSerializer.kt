/*
 * Serializes a PutBucketCorsRequest into a PUT on the cors sub-resource. It adds
 * checksum-algorithm, Content-MD5 and expected-owner headers only for non-null members, and writes
 * the CORS configuration as the XML body when it is present.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketCorsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBucketCorsOperationSerializer : HttpSerializer.NonStreaming<PutBucketCorsRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketCorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.trailingSlash = true
        run {
            builder.url.parameters.decodedParameters.add("cors", "")
        }
        run {
            input.checksumAlgorithm?.let { builder.headers.append("x-amz-sdk-checksum-algorithm", it.value) }
        }
        run {
            // contentMd5 is sent exactly as supplied; no digest is computed from the body here.
            input.contentMd5?.let { builder.headers.append("Content-MD5", it) }
        }
        run {
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            input.corsConfiguration?.let {
                val payload = serializeCorsConfigurationPayloadWithXmlNameCORSConfiguration(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        // setMissing only fills a gap, so a Content-Type set earlier on this builder is left
        // untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
