/*
 * Serializes a PutBucketAccelerateConfigurationRequest into a PUT on the accelerate sub-resource.
 * Optional header members are copied only when they are non-null. The accelerate configuration, if
 * given, becomes the XML body, and that body is what triggers the Content-Type default.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketAccelerateConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBucketAccelerateConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutBucketAccelerateConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketAccelerateConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Asks for a trailing '/' on the path; this method sets no path segments itself.
        builder.url.path.trailingSlash = true
        run {
            builder.url.parameters.decodedParameters.add("accelerate", "")
        }
        run {
            // it.value is the string held by the enum member, not its Kotlin name.
            input.checksumAlgorithm?.let { builder.headers.append("x-amz-sdk-checksum-algorithm", it.value) }
        }
        run {
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            input.accelerateConfiguration?.let {
                val payload = serializeAccelerateConfigurationPayloadWithXmlNameAccelerateConfiguration(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        // A request without accelerateConfiguration keeps an Empty body, so no Content-Type is
        // added.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
