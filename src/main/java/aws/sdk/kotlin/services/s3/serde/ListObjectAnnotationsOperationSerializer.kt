/*
 * Builds the GET request for ListObjectAnnotations. The object key forms the URL path, and two
 * fixed query parameters mark the operation. Optional fields become query parameters or headers
 * only when they are non-null.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListObjectAnnotationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListObjectAnnotationsOperationSerializer : HttpSerializer.NonStreaming<ListObjectAnnotationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListObjectAnnotationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // The key is required because the path is built from it.
        require(input.key != null) { "key is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            // Splitting on "/" keeps slashes as path separators while each piece is encoded on its
            // own. For example, "a/b" gives two segments, while "a//b" or a leading "/" yield
            // empty segments.
            val segments = input.key.split("/")
            for (segment in segments) {
                add(PercentEncoding.smithyLabel.encode(segment))
            }
        }
        // This parameter is always added, with an empty value.
        builder.url.parameters.decodedParameters.add("annotation", "")
        builder.url.parameters.decodedParameters.add("x-id", "ListObjectAnnotations")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            if (input.annotationPrefix != null) {
                add("annotation-prefix", input.annotationPrefix)
            }
            if (input.continuationToken != null) {
                add("continuation-token", input.continuationToken)
            }
            if (input.maxAnnotationResults != null) {
                // The integer is sent in its decimal string form.
                add("max-annotation-results", input.maxAnnotationResults.toString())
            }
            if (input.versionId != null) {
                add("versionId", input.versionId)
            }
        }
        val headers = builder.headers
        if (input.expectedBucketOwner != null) {
            headers.append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        if (input.requestPayer != null) {
            headers.append("x-amz-request-payer", input.requestPayer.value)
        }
        return builder
    }
}
