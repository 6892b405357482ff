/*
 * Builds the DELETE request that removes an object's tag set. The required key forms the URL path,
 * the tagging flag and optional version id go in the query, and an optional bucket owner goes in a
 * header.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteObjectTaggingRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteObjectTaggingOperationSerializer : HttpSerializer.NonStreaming<DeleteObjectTaggingRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteObjectTaggingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.DELETE
        // A null key throws IllegalArgumentException before any path is built.
        val key = requireNotNull(input.key) { "key is bound to the URI and must not be null" }
        builder.url.path.encodedSegments { for (element in key.split("/")) { add(PercentEncoding.smithyLabel.encode(element)) } }
        // The flag is added with an empty value, so it marks the request without carrying data.
        builder.url.parameters.decodedParameters.add("tagging", "")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) { input.versionId?.let { x -> add("versionId", x) } }
        builder.headers { input.expectedBucketOwner?.let { x -> append("x-amz-expected-bucket-owner", x) } }
        return builder
    }
}
