/*
 * Builds a PutObjectTaggingResponse from a successful call, and hands any other status to
 * throwPutObjectTaggingError.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutObjectTaggingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutObjectTaggingOperationDeserializer : HttpDeserialize<PutObjectTaggingResponse> {

     override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutObjectTaggingResponse {
        val response = call.response
        // throwPutObjectTaggingError returns Nothing, so a non-2xx status never reaches the
        // builder.
        if (!response.status.isSuccess()) {
            throwPutObjectTaggingError(context, call)
        }

        val builder = PutObjectTaggingResponse.Builder()
        // If the x-amz-version-id header is absent, versionId stays unset.
        response.headers["x-amz-version-id"]?.let { builder.versionId = it }
        // correctErrors runs after every header value is set and just before build.
        builder.correctErrors()
        return builder.build()
    }
}
