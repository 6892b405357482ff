/*
 * Builds the ListBuckets HTTP request as a GET on the root path with no headers, query or body, so
 * no field of the input is read.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.ListBucketsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListBucketsOperationSerializer : HttpSerialize<ListBucketsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListBucketsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The path is fixed at root, and no bucket name goes into it.
            path = "/"
        }

        return builder
    }
}
