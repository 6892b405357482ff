/*
 * Turns a successful ListObjectVersions HTTP response into a built response, with the
 * request-charged header read first and then the XML body; any other status goes to the error
 * helper.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ListObjectVersionsResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListObjectVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListObjectVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListObjectVersionsResponse {
        val response = call.response
        // The error helper never returns, so the code below runs only on success.
        if (!response.status.isSuccess()) throwListObjectVersionsError(context, call, payload)
        val builder = ListObjectVersionsResponse.Builder()
        builder.requestCharged = response.headers["x-amz-request-charged"]?.let { RequestCharged.fromValue(it) }
        // A null payload leaves all body fields unset.
        if (payload != null) deserializeListObjectVersionsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
