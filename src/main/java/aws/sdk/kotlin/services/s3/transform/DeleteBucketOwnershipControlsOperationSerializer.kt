/*
 * Builds the HTTP request for DeleteBucketOwnershipControls: a DELETE request with a query-string
 * marker and an optional bucket-owner header.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketOwnershipControlsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBucketOwnershipControlsOperationSerializer : HttpSerialize<DeleteBucketOwnershipControlsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteBucketOwnershipControlsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Joining an empty list with prefix "/" yields the path "/".
            path = listOf<String>().joinToString("/", prefix = "/")
            parameters {
                // The parameter carries an empty value, so only its name marks the request.
                append("ownershipControls", "")
            }
        }
        builder.headers {
            // The header is added only for a non-null, non-empty owner, so null and "" both omit
            // it. The check before the !! is what makes the assertion hold.
            if (input.expectedBucketOwner?.isNotEmpty() == true) append("x-amz-expected-bucket-owner", input.expectedBucketOwner!!)
        }
        return builder
    }
}
