/*
 * Turns the HTTP response of a PutObjectAcl call into a PutObjectAclResponse. A non-success status
 * goes to throwPutObjectAclError. Otherwise only the request-charged header is read, and the
 * payload is unused.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutObjectAclResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutObjectAclOperationDeserializer : HttpDeserializer.NonStreaming<PutObjectAclResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutObjectAclResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutObjectAclError(context, call, payload)
        val builder = PutObjectAclResponse.Builder()
        // A missing header leaves requestCharged null, because let runs only on a present value.
        builder.requestCharged = response.headers["x-amz-request-charged"]
            ?.let(RequestCharged::fromValue)
        // finalize the operation-specific builder
        builder.correctErrors()
        return builder.build()
    }
}
