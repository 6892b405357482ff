/*
 * Builds a PutObjectAnnotationResponse from a successful HTTP response. Most fields are copied
 * straight from response headers, and three are mapped to enum types. The annotation name and key
 * come from the XML body, which deserializePutObjectAnnotationOperationBody parses. Error statuses
 * are sent first to throwPutObjectAnnotationError, which returns Nothing, so the builder is
 * reached only on success.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ChecksumType
import aws.sdk.kotlin.services.s3.model.PutObjectAnnotationResponse
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.sdk.kotlin.services.s3.model.ServerSideEncryption
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutObjectAnnotationOperationDeserializer : HttpDeserializer.NonStreaming<PutObjectAnnotationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutObjectAnnotationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutObjectAnnotationError(context, call, payload)
        val builder = PutObjectAnnotationResponse.Builder()
        // Checksum headers are stored as raw strings, and each absent header leaves its field
        // null.
        builder.checksumCrc32 = response.headers["x-amz-checksum-crc32"]
        builder.checksumCrc32C = response.headers["x-amz-checksum-crc32c"]
        builder.checksumCrc64Nvme = response.headers["x-amz-checksum-crc64nvme"]
        builder.checksumMd5 = response.headers["x-amz-checksum-md5"]
        builder.checksumSha1 = response.headers["x-amz-checksum-sha1"]
        builder.checksumSha256 = response.headers["x-amz-checksum-sha256"]
        builder.checksumSha512 = response.headers["x-amz-checksum-sha512"]
        builder.checksumType = response.headers["x-amz-checksum-type"]
            ?.let(ChecksumType::fromValue)
        builder.checksumXxhash128 = response.headers["x-amz-checksum-xxhash128"]
        builder.checksumXxhash3 = response.headers["x-amz-checksum-xxhash3"]
        builder.checksumXxhash64 = response.headers["x-amz-checksum-xxhash64"]
        builder.eTag = response.headers["ETag"]
        builder.objectVersionId = response.headers["x-amz-object-version-id"]
        builder.requestCharged = response.headers["x-amz-request-charged"]
            ?.let(RequestCharged::fromValue)
        builder.serverSideEncryption = response.headers["x-amz-server-side-encryption"]
            ?.let(ServerSideEncryption::fromValue)
        // A null payload skips body parsing and leaves annotationName and key unset. The header
        // values set above stay as they are, since the body parser assigns only those two fields.
        if (payload != null) deserializePutObjectAnnotationOperationBody(builder, payload)
        // finalize the operation-specific builder
        builder.correctErrors()
        return builder.build()
    }
}
