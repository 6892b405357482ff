/*
 * Turns the response of the object-attributes operation into a GetObjectAttributesResponse. The
 * deserializer is non-streaming, so the payload arrives already read. A failed status goes to
 * throwGetObjectAttributesError. A success copies four headers into a builder, then passes any
 * body to the overload that takes the builder and the bytes.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.GetObjectAttributesResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant

class GetObjectAttributesOperationDeserializer : HttpDeserializer.NonStreaming<GetObjectAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetObjectAttributesResponse {
        if (!call.response.status.isSuccess()) {
            throwGetObjectAttributesError(context, call, payload)
        }

        return deserializeGetObjectAttributesOperationBody(call, payload)
    }
}

private fun deserializeGetObjectAttributesOperationBody(call: HttpCall, payload: ByteArray?): GetObjectAttributesResponse {
    val builder = GetObjectAttributesResponse.Builder()

    // toBoolean is true only for "true" in any letter case. A present header therefore always sets
    // the field, with any other text giving false.
    call.response.headers["x-amz-delete-marker"]?.toBoolean()?.let { builder.deleteMarker = it }
    call.response.headers["Last-Modified"]?.let { builder.lastModified = Instant.fromRfc5322(it) }
    call.response.headers["x-amz-request-charged"]?.let { builder.requestCharged = RequestCharged.fromValue(it) }
    call.response.headers["x-amz-version-id"]?.let { builder.versionId = it }

    // payload deserialization
    if (payload != null) {
        // This resolves to the (builder, payload) overload, not to this function, because the
        // argument types differ.
        deserializeGetObjectAttributesOperationBody(builder, payload)
    }

    builder.correctErrors()

    return builder.build()
}
