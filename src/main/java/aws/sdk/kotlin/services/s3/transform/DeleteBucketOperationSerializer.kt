/*
 * Builds the HTTP request for DeleteBucket: a DELETE on the root path with no query parameters and
 * no body. An expected-bucket-owner header is added only when one is given. The builder is
 * returned unsent for the caller to complete.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// serializer for DeleteBucket
internal class DeleteBucketOperationSerializer : HttpSerialize<DeleteBucketRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteBucketRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path = "/"
        }
        builder.headers {
            // Both a null owner and an empty owner string leave the header off.
            if (input.expectedBucketOwner?.isNotEmpty() == true) {
                append("x-amz-expected-bucket-owner", input.expectedBucketOwner!!)
            }
        }
        // The builder is returned as built here, with only the method, path and optional header
        // set.
        return builder
    }
}
