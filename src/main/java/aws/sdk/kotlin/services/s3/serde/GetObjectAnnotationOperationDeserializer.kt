/*
 * Turns the HTTP response of the object-annotation operation into a GetObjectAnnotationResponse,
 * or throws. The deserializer is streaming, so the body is still unread when deserialize starts. A
 * failed status reads the whole body into memory and passes it to throwGetObjectAnnotationError,
 * which never returns. A successful status copies the response headers into a builder and attaches
 * the body as a byte stream without reading it, so the caller consumes the annotation content
 * later.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ChecksumType
import aws.sdk.kotlin.services.s3.model.GetObjectAnnotationResponse
import aws.sdk.kotlin.services.s3.model.ReplicationStatus
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.sdk.kotlin.services.s3.model.ServerSideEncryption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.toByteStream
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant

class GetObjectAnnotationOperationDeserializer : HttpDeserializer.Streaming<GetObjectAnnotationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetObjectAnnotationResponse {
        // Only error bodies are read eagerly, because the error parser works on a byte array;
        // success bodies stay as a stream.
        if (!call.response.status.isSuccess()) {
            val payload = call.response.body.readAll()
            // throwGetObjectAnnotationError returns Nothing, so a failed status never reaches the
            // body deserialization below.
            throwGetObjectAnnotationError(context, call, payload)
        }

        return deserializeGetObjectAnnotationOperationBody(call)
    }
}

/**
 * Each known header fills one builder field; a missing header is skipped by ?.let, so that field
 * keeps the builder's default.
 */
private fun deserializeGetObjectAnnotationOperationBody(call: HttpCall): GetObjectAnnotationResponse {
    val builder = GetObjectAnnotationResponse.Builder()

    call.response.headers["x-amz-checksum-crc32"]?.let { builder.checksumCrc32 = it }
    call.response.headers["x-amz-checksum-crc32c"]?.let { builder.checksumCrc32C = it }
    call.response.headers["x-amz-checksum-crc64nvme"]?.let { builder.checksumCrc64Nvme = it }
    call.response.headers["x-amz-checksum-md5"]?.let { builder.checksumMd5 = it }
    call.response.headers["x-amz-checksum-sha1"]?.let { builder.checksumSha1 = it }
    call.response.headers["x-amz-checksum-sha256"]?.let { builder.checksumSha256 = it }
    call.response.headers["x-amz-checksum-sha512"]?.let { builder.checksumSha512 = it }
    // Enum-typed headers are converted from their raw text with each enum's fromValue.
    call.response.headers["x-amz-checksum-type"]?.let { builder.checksumType = ChecksumType.fromValue(it) }
    call.response.headers["x-amz-checksum-xxhash128"]?.let { builder.checksumXxhash128 = it }
    call.response.headers["x-amz-checksum-xxhash3"]?.let { builder.checksumXxhash3 = it }
    call.response.headers["x-amz-checksum-xxhash64"]?.let { builder.checksumXxhash64 = it }
    // toLong throws NumberFormatException on non-numeric text: "1024" becomes 1024L, while "12a"
    // aborts deserialization.
    call.response.headers["Content-Length"]?.toLong()?.let { builder.contentLength = it }
    call.response.headers["ETag"]?.let { builder.eTag = it }
    // Last-Modified is parsed as RFC 5322 date-time text into an Instant.
    call.response.headers["Last-Modified"]?.let { builder.lastModified = Instant.fromRfc5322(it) }
    call.response.headers["x-amz-object-version-id"]?.let { builder.objectVersionId = it }
    call.response.headers["x-amz-replication-status"]?.let { builder.replicationStatus = ReplicationStatus.fromValue(it) }
    call.response.headers["x-amz-request-charged"]?.let { builder.requestCharged = RequestCharged.fromValue(it) }
    call.response.headers["x-amz-server-side-encryption"]?.let { builder.serverSideEncryption = ServerSideEncryption.fromValue(it) }

    // payload deserialization
    builder.annotationPayload = call.response.body.toByteStream()

    // Runs after every header and the body stream are assigned, so it sees the builder's final
    // state before build.
    builder.correctErrors()

    return builder.build()
}
