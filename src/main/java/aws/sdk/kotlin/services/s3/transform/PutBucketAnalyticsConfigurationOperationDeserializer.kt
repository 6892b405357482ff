/*
 * Turns the HTTP reply to a put-bucket-analytics-configuration call into its response object.
 * Failed statuses go to the error thrower, and successful ones yield a response built without
 * reading any header or body.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketAnalyticsConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutBucketAnalyticsConfigurationOperationDeserializer : HttpDeserialize<PutBucketAnalyticsConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutBucketAnalyticsConfigurationResponse {
        val response = call.response
        // throwPutBucketAnalyticsConfigurationError returns Nothing, so execution continues past
        // this line only when the status counts as success.
        if (!response.status.isSuccess()) throwPutBucketAnalyticsConfigurationError(context, call) 

        val builder = PutBucketAnalyticsConfigurationResponse.Builder()
        
        
        builder.correctErrors()
        return builder.build()
    }
}
