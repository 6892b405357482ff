/*
 * Turns the HTTP reply to a put-bucket-CORS call into its response object. Non-success statuses
 * are routed to throwPutBucketCorsError; otherwise the code builds a response that reads nothing
 * from the reply.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketCorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutBucketCorsOperationDeserializer : HttpDeserialize<PutBucketCorsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutBucketCorsResponse {
        val response = call.response
        // That call returns Nothing, so only successful replies reach the builder.
        if (!response.status.isSuccess()) throwPutBucketCorsError(context, call) 

        val builder = PutBucketCorsResponse.Builder()
        
        
        builder.correctErrors()
        return builder.build()
    }
}
