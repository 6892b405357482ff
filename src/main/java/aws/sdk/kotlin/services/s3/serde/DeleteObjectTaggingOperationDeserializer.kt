/*
 * Turns a successful DeleteObjectTagging response into a DeleteObjectTaggingResponse holding only
 * the version id header, which is null when absent.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.DeleteObjectTaggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteObjectTaggingOperationDeserializer : HttpDeserializer.NonStreaming<DeleteObjectTaggingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteObjectTaggingResponse {
        // Non-success statuses throw through throwDeleteObjectTaggingError, which never returns,
        // so building happens only on success.
        if (!call.response.status.isSuccess()) { throwDeleteObjectTaggingError(context, call, payload) }
        val builder = DeleteObjectTaggingResponse.Builder()
        builder.versionId = call.response.headers["x-amz-version-id"]
        builder.correctErrors()
        return builder.build()
    }
}
