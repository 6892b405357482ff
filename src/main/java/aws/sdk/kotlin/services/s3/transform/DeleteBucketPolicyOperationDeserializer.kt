/*
 * Maps a DeleteBucketPolicy HTTP response to its response model without reading the body on
 * success.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.DeleteBucketPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteBucketPolicyOperationDeserializer : HttpDeserialize<DeleteBucketPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteBucketPolicyResponse {
        // throwDeleteBucketPolicyError returns Nothing, so the builder steps below run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwDeleteBucketPolicyError(context, call)

        val builder = DeleteBucketPolicyResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
