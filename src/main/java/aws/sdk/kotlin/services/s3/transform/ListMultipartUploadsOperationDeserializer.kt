/*
 * Turns a ListMultipartUploads HTTP call into a response object: non-success statuses go to the
 * error helper first, then the request-charged header and the body are applied to a builder before
 * it is built.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.ListMultipartUploadsResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListMultipartUploadsOperationDeserializer : HttpDeserialize<ListMultipartUploadsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListMultipartUploadsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListMultipartUploadsError(context, call)

        val builder = ListMultipartUploadsResponse.Builder()

        // When the header is absent, requestCharged stays unset.
        response.headers["x-amz-request-charged"]?.let { builder.requestCharged = RequestCharged.fromValue(it) }
        // When readAll returns null, body parsing is skipped and only the header field is filled.
        response.body.readAll()?.let { deserializeListMultipartUploadsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
