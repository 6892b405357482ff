/*
 * Turns a successful DeleteObject HTTP response into a DeleteObjectResponse by reading three
 * headers. Any non-success status goes to throwDeleteObjectError first.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteObjectResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteObjectOperationDeserializer : HttpDeserializer.NonStreaming<DeleteObjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteObjectResponse {
        // The error helper returns Nothing, so the code below only runs for success statuses.
        if (!call.response.status.isSuccess()) { throwDeleteObjectError(context, call, payload) }
        val builder = DeleteObjectResponse.Builder()
        // Missing headers stay null, and toBoolean gives true only for "true" in any letter case.
        builder.deleteMarker = call.response.headers["x-amz-delete-marker"]?.toBoolean()
        builder.requestCharged = call.response.headers["x-amz-request-charged"]?.let { RequestCharged.fromValue(it) }
        builder.versionId = call.response.headers["x-amz-version-id"]
        builder.correctErrors()
        return builder.build()
    }
}
