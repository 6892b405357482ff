/*
 * Turns a PutBucketVersioningRequest into an HttpRequestBuilder for a PUT on the root path with a
 * versioning query parameter. Checksum algorithm, Content-MD5, expected bucket owner and MFA
 * become headers when present. The versioning configuration, when set, is written as an XML body.
 * Content-Type is decided only after the body step because it depends on whether a body was set.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketVersioningRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutBucketVersioningOperationSerializer : HttpSerialize<PutBucketVersioningRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutBucketVersioningRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val segments = mutableListOf<String>()
            // Joining the empty segment list gives only the "/" prefix.
            path = segments.joinToString(separator = "/", prefix = "/")
            parameters {
                append("versioning", "")
            }
        }
        builder.headers {
            input.checksumAlgorithm?.let {
                // The algorithm is sent by its value property and, unlike the string headers
                // below, has no emptiness check.
                append("x-amz-sdk-checksum-algorithm", it.value)
            }
            input.contentMd5?.let {
                if (it.isNotEmpty()) {
                    append("Content-MD5", it.toString())
                }
            }
            input.expectedBucketOwner?.let {
                if (it.isNotEmpty()) {
                    append("x-amz-expected-bucket-owner", it.toString())
                }
            }
            input.mfa?.let {
                // A blank MFA string is dropped rather than sent as an empty header.
                if (it.isNotEmpty()) {
                    append("x-amz-mfa", it.toString())
                }
            }
        }
        input.versioningConfiguration?.let { it -> builder.body = ByteArrayContent(serializeVersioningConfigurationPayloadWithXmlNameVersioningConfiguration(it)) }
        // Without a configuration the body stays empty and no Content-Type is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
