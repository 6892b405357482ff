/*
 * Builds the HTTP request that deletes a bucket's default encryption configuration. It sends a
 * DELETE to the root path with a valueless "encryption" query parameter, and adds the
 * expected-bucket-owner header only when one is set.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketEncryptionOperationSerializer : HttpSerialize<DeleteBucketEncryptionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBucketEncryptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            val segments = kotlin.collections.emptyList<String>()
            // An empty segment list joined with prefix "/" yields "/" as the path.
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                // The empty value leaves "encryption" as a bare flag on the query string.
                append("encryption", "")
            }
        }
        builder.headers {
            // Skipping both null and "" keeps an empty owner header out of the request.
            if (!input.expectedBucketOwner.isNullOrEmpty()) {
                append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
            }
        }
        return builder
    }
}
