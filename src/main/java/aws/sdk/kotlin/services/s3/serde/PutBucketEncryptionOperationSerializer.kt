/*
 * Serializes a PutBucketEncryptionRequest into a PUT on the encryption sub-resource.
 * Checksum-algorithm, Content-MD5 and expected-owner headers are copied when non-null. The
 * server-side encryption configuration, if present, is XML-encoded into the body, and that body in
 * turn marks the request as application/xml.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketEncryptionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBucketEncryptionOperationSerializer : HttpSerializer.NonStreaming<PutBucketEncryptionRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketEncryptionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.trailingSlash = true
        run {
            builder.url.parameters.decodedParameters.add("encryption", "")
        }
        run {
            input.checksumAlgorithm?.let { builder.headers.append("x-amz-sdk-checksum-algorithm", it.value) }
        }
        run {
            input.contentMd5?.let { builder.headers.append("Content-MD5", it) }
        }
        run {
            // The order of these blocks does not matter for headers: each appends a distinct name,
            // so no value replaces another.
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            input.serverSideEncryptionConfiguration?.let {
                val payload = serializeServerSideEncryptionConfigurationPayloadWithXmlNameServerSideEncryptionConfiguration(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        // When the configuration is null, the body stays Empty and the request goes out with no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
