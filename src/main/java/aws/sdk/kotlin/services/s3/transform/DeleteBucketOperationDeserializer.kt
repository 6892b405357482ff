/*
 * Turns the HTTP result of a DeleteBucket call into a `DeleteBucketResponse`, or throws through
 * `throwDeleteBucketError` when the status is not a success.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketOperationDeserializer : HttpDeserialize<DeleteBucketResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketResponse {
        val response = call.response

        // `throwDeleteBucketError` returns `Nothing`, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwDeleteBucketError(context, call)

        // No headers or body are read, so the response comes from an otherwise empty builder.
        val builder = DeleteBucketResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
