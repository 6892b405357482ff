/*
 * Builds the HTTP PUT request that stores a bucket analytics configuration. The id goes in the
 * query, the expected owner in a header, and the configuration is serialized to XML as the body.
 * Content-Type is defaulted only after the body has been chosen.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.PutBucketAnalyticsConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutBucketAnalyticsConfigurationOperationSerializer : HttpSerialize<PutBucketAnalyticsConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutBucketAnalyticsConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        
        builder.url {
            val segments = listOf<String>()
            // Joining an empty list with the prefix "/" gives the path "/".
            path = segments.joinToString(separator = "/", prefix = "/") 
            parameters {
                // The analytics key is added with an empty value on every request, while the id is
                // appended only when non-null.
                append("analytics", "")
                input.id?.let { append("id", it) }
            }
        }

        builder.headers {
            // A null owner and an empty owner string both leave the header out.
            if (input.expectedBucketOwner?.isNotEmpty() == true) append("x-amz-expected-bucket-owner", input.expectedBucketOwner)
        }
        
        if (input.analyticsConfiguration != null) {
            val bytes = serializeAnalyticsConfigurationPayloadWithXmlNameAnalyticsConfiguration(input.analyticsConfiguration)
            
            builder.body = ByteArrayContent(bytes)
        }
        
        // setMissing leaves any Content-Type already set untouched, and the XML type is applied
        // only when some body was attached.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/xml")
        return builder
    }
}
