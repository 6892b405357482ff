/*
 * Converts a DeleteBucketIntelligentTieringConfiguration HTTP call into its response object. A
 * success status yields a freshly built response without reading the body. Any other status is
 * handed to the error thrower instead.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketIntelligentTieringConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketIntelligentTieringConfigurationOperationDeserializer : HttpDeserialize<DeleteBucketIntelligentTieringConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketIntelligentTieringConfigurationResponse {
        // Any non-success status leaves the method here, before a builder is created.
        if (!call.response.status.isSuccess()) throwDeleteBucketIntelligentTieringConfigurationError(context, call)
        val builder = DeleteBucketIntelligentTieringConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
