/*
 * Builds the HTTP request that deletes a bucket's CORS configuration. It produces a DELETE to the
 * root path with a valueless "cors" query parameter, and adds the expected-bucket-owner header
 * only when the request carries one.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketCorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketCorsOperationSerializer : HttpSerialize<DeleteBucketCorsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBucketCorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = kotlin.collections.emptyList<String>()
            // Joining an empty list with prefix "/" gives just "/", so the path is always the root
            // here.
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // The empty string as the value makes "cors" a flag-style parameter, with nothing
                // after its name.
                append("cors", "")
            }
        }
        builder.headers {
            // Null and "" are both skipped, so the request never carries a blank owner header.
            if (!input.expectedBucketOwner.isNullOrEmpty()) {
                append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
            }
        }
        return builder
    }
}
