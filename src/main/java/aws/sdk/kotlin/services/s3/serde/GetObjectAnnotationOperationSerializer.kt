/*
 * Builds the GET request for the annotation operation. serialize creates a builder with method GET
 * and hands it to the input serializer. The input serializer fills the path from the key, the
 * query from fixed markers and optional fields, and the headers from optional fields. It then
 * returns the same builder.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.GetObjectAnnotationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetObjectAnnotationOperationSerializer : HttpSerializer.NonStreaming<GetObjectAnnotationRequest> {
    override fun serialize(context: ExecutionContext, input: GetObjectAnnotationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        return serializeGetObjectAnnotationOperationInput(input, builder)
    }
}

private fun serializeGetObjectAnnotationOperationInput(input: GetObjectAnnotationRequest, builder: HttpRequestBuilder): HttpRequestBuilder {
    val url = builder.url
    // A null key fails with IllegalArgumentException before the URL is touched.
    requireNotNull(input.key) { "key is bound to the URI and must not be null" }
    url.path.encodedSegments {
        // Splitting on "/" and encoding each piece separately keeps slashes as path separators:
        // "dir/file.txt" becomes the two segments "dir" and "file.txt".
        val segments = input.key.split("/")
        segments.forEach { add(PercentEncoding.smithyLabel.encode(it)) }
    }

    val query = url.parameters
    // Fixed markers: an empty-valued "annotation" flag and an x-id that names the operation, added
    // on every request.
    query.decodedParameters.add("annotation", "")
    query.decodedParameters.add("x-id", "GetObjectAnnotation")

    // These parameters are added only when non-null and are encoded with the smithyLabel rules.
    query.decodedParameters(PercentEncoding.smithyLabel) {
        input.annotationName?.let { add("annotationName", it) }
        input.versionId?.let { add("versionId", it) }
    }
    val headers = builder.headers
    // Enum inputs send their value string, and absent inputs add no header.
    input.checksumMode?.let { headers.append("x-amz-checksum-mode", it.value) }
    input.expectedBucketOwner?.let { headers.append("x-amz-expected-bucket-owner", it) }
    input.requestPayer?.let { headers.append("x-amz-request-payer", it.value) }
    return builder
}
