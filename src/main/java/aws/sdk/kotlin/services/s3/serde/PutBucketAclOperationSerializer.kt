/*
 * Serializes a PutBucketAclRequest into a PUT on the acl sub-resource. Permissions can travel in
 * two ways within the same request. One is a canned ACL plus five grant headers, each written only
 * when its member is non-null. The other is an optional AccessControlPolicy encoded as the XML
 * body.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.PutBucketAclRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBucketAclOperationSerializer : HttpSerializer.NonStreaming<PutBucketAclRequest> {
    override fun serialize(context: ExecutionContext, input: PutBucketAclRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.trailingSlash = true
        run {
            builder.url.parameters.decodedParameters.add("acl", "")
        }
        run {
            // acl is an enum, so its value string is sent; the grant members below are plain
            // strings and pass through unchanged.
            input.acl?.let { builder.headers.append("x-amz-acl", it.value) }
        }
        run {
            input.checksumAlgorithm?.let { builder.headers.append("x-amz-sdk-checksum-algorithm", it.value) }
        }
        run {
            input.contentMd5?.let { builder.headers.append("Content-MD5", it) }
        }
        run {
            input.expectedBucketOwner?.let { builder.headers.append("x-amz-expected-bucket-owner", it) }
        }
        run {
            // Each grant header is appended at most once because the builder is new; a null grant
            // adds no header at all.
            input.grantFullControl?.let { builder.headers.append("x-amz-grant-full-control", it) }
        }
        run {
            input.grantRead?.let { builder.headers.append("x-amz-grant-read", it) }
        }
        run {
            input.grantReadAcp?.let { builder.headers.append("x-amz-grant-read-acp", it) }
        }
        run {
            input.grantWrite?.let { builder.headers.append("x-amz-grant-write", it) }
        }
        run {
            input.grantWriteAcp?.let { builder.headers.append("x-amz-grant-write-acp", it) }
        }
        run {
            input.accessControlPolicy?.let {
                val payload = serializeAccessControlPolicyPayloadWithXmlNameAccessControlPolicy(it)
                builder.body = HttpBody.fromBytes(payload)
            }
        }
        // A request that sets only headers keeps an Empty body and gets no Content-Type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/xml")
        }
        return builder
    }
}
