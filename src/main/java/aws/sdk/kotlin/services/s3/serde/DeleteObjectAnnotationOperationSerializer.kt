/*
 * Builds the DELETE request that removes an object annotation. The required key forms the path,
 * query parameters carry the annotation flag, name and version, and headers carry owner,
 * precondition and payer values. Null optionals are left out.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationRequest
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteObjectAnnotationOperationSerializer : HttpSerializer.NonStreaming<DeleteObjectAnnotationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteObjectAnnotationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = aws.smithy.kotlin.runtime.http.HttpMethod.DELETE
        // A null key throws IllegalArgumentException, since the path needs it.
        val key = requireNotNull(input.key) { "key is bound to the URI and must not be null" }
        // Each slash-separated part is encoded on its own, so "docs/a b.txt" gives segments "docs"
        // and "a b.txt", and its slash stays a separator.
        builder.url.path.encodedSegments { for (element in key.split("/")) { add(PercentEncoding.smithyLabel.encode(element)) } }
        builder.url.parameters.decodedParameters.add("annotation", "")
        builder.url.parameters.decodedParameters(PercentEncoding.smithyLabel) {
            input.annotationName?.let { x -> add("annotationName", x) }
            input.versionId?.let { x -> add("versionId", x) }
        }
        builder.headers { input.expectedBucketOwner?.let { x -> append("x-amz-expected-bucket-owner", x) } }
        builder.headers { input.objectIfMatch?.let { x -> append("x-amz-object-if-match", x) } }
        builder.headers { input.requestPayer?.let { x -> append("x-amz-request-payer", x.value) } }
        return builder
    }
}
