/*
 * Serializes a PutBucketAnalyticsConfigurationRequest into a PUT with the analytics flag, an id
 * query parameter and the expected-owner header when given. The analytics configuration goes in as
 * an XML body. Unlike the other bucket-level serializers here, it reads no checksum or Content-MD5
 * members.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketAnalyticsConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class PutBucketAnalyticsConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutBucketAnalyticsConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketAnalyticsConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.trailingSlash = true
        run {
            builder.url.parameters.decodedParameters.add("analytics", "")
        }
        run {
            // Parameters added inside this block are tagged with smithyLabel percent-encoding, so
            // characters outside that encoding's allowed set are escaped when the URL is rendered.
            builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
                // A null id adds no id parameter, and only the analytics flag remains in the
                // query.
                input.id?.let { add("id", it) }
            }
        }
        run {
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            input.analyticsConfiguration?.let {
                val payload = serializeAnalyticsConfigurationPayloadWithXmlNameAnalyticsConfiguration(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
