/*
 * Builds the HTTP request for deleting a bucket metrics configuration: a DELETE on the root path
 * with a `metrics` query parameter, an optional `id` query parameter and an optional
 * expected-bucket-owner header, with no body.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketMetricsConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

// serializer for DeleteBucketMetricsConfiguration
internal class DeleteBucketMetricsConfigurationOperationSerializer : HttpSerialize<DeleteBucketMetricsConfigurationRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: DeleteBucketMetricsConfigurationRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path = "/"
            parameters {
                // The `metrics` parameter is added on every call, with an empty value.
                append(name = "metrics", value = "")
                // `id` is added only when it is set, so a null id leaves `metrics` as the only
                // query parameter.
                if (input.id != null) {
                    append(name = "id", value = input.id!!)
                }
            }
        }
        builder.headers {
            // The header is skipped both when the owner is null and when it is an empty string.
            if (input.expectedBucketOwner?.isNotEmpty() == true) {
                append("x-amz-expected-bucket-owner", input.expectedBucketOwner!!)
            }
        }
        return builder
    }
}
