/*
 * Turns the HTTP result of a DeleteBucketOwnershipControls call into its response type. A
 * non-success status is handed to `throwDeleteBucketOwnershipControlsError`. Otherwise the
 * response is built without reading any headers or body.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketOwnershipControlsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteBucketOwnershipControlsOperationDeserializer : HttpDeserialize<DeleteBucketOwnershipControlsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketOwnershipControlsResponse {
        val response = call.response

        // The error path is taken for any status that `isSuccess()` rejects, and no response
        // object is built in that case.
        if (!response.status.isSuccess()) throwDeleteBucketOwnershipControlsError(context, call)

        // The builder is left empty apart from `correctErrors()`, since nothing from the HTTP
        // response is copied into it.
        val builder = DeleteBucketOwnershipControlsResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
