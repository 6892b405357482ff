/*
 * Checks that PUT bucket configuration serializers build the expected request: a URL with its
 * subresource query, exactly the expected headers, and the XML body. Each test builds a request
 * model, runs the operation serializer with the shared context and hands the result to check.
 * check compares the whole header map, so any extra or missing header fails. The namespace
 * attribute appears only on each body's root element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.bodyText
import aws.sdk.kotlin.services.s3.context
import aws.sdk.kotlin.services.s3.model.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class BucketConfigurationRequestsTest {
    /**
     * Namespace attribute text placed inside each expected root start tag.
     */
    private val ns = "xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\""

    /** Checks a PUT to [url] carrying exactly [headers] (plus Content-Type when there is a body) and [body]. */
    private fun check(req: HttpRequestBuilder, url: String, headers: Map<String, String>, body: String?) {
        assertEquals(HttpMethod.PUT, req.method)
        assertEquals(url, req.url.toString())
        // Content-Type application/xml is expected only when a body is expected.
        val expected = if (body == null) headers else headers + ("Content-Type" to "application/xml")
        // single() requires each header to have exactly one value, and comparing whole maps means
        // an extra header fails the test.
        assertEquals(expected, req.headers.entries().associate { it.key to it.value.single() })
        // bodyText is null when no bytes body was set.
        assertEquals(body, req.bodyText)
    }

    @Test
    fun `PutBucketAbac request`() {
        val req = PutBucketAbacOperationSerializer().serialize(context, PutBucketAbacRequest {
            contentMd5 = "md5=="
            // expectedBucketOwner goes out as the x-amz-expected-bucket-owner header.
            expectedBucketOwner = "111122223333"
            abacStatus = AbacStatus { status = BucketAbacStatus.Enabled }
        })
        check(
            req, "/?abac", mapOf("Content-MD5" to "md5==", "x-amz-expected-bucket-owner" to "111122223333"),
            "<AbacStatus $ns><Status>Enabled</Status></AbacStatus>",
        )
    }

    @Test
    fun `PutBucketAccelerateConfiguration request`() {
        val req = PutBucketAccelerateConfigurationOperationSerializer().serialize(context, PutBucketAccelerateConfigurationRequest {
            // The checksum algorithm goes out as the x-amz-sdk-checksum-algorithm header with
            // value CRC32, not as a body member.
            checksumAlgorithm = ChecksumAlgorithm.Crc32
            accelerateConfiguration = AccelerateConfiguration { status = BucketAccelerateStatus.Suspended }
        })
        check(
            req, "/?accelerate", mapOf("x-amz-sdk-checksum-algorithm" to "CRC32"),
            "<AccelerateConfiguration $ns><Status>Suspended</Status></AccelerateConfiguration>",
        )
    }

    @Test
    fun `PutBucketAcl writes grants with xsi type and the owner`() {
        val req = PutBucketAclOperationSerializer().serialize(context, PutBucketAclRequest {
            // The canned ACL and the grant string become the x-amz-acl and x-amz-grant-read
            // headers, with Private sent as private.
            acl = BucketCannedAcl.Private
            grantRead = "id=abc"
            accessControlPolicy = AccessControlPolicy {
                // The grants list is wrapped in AccessControlList, with one Grant element per
                // item.
                grants = listOf(
                    Grant {
                        // The grantee type is written as an xsi:type attribute, id as ID, and
                        // FullControl as FULL_CONTROL.
                        grantee { type = Type.CanonicalUser; id = "abc" }
                        permission = Permission.FullControl
                    },
                    Grant {
                        grantee { type = Type.Group; uri = "http://acs.amazonaws.com/groups/global/AllUsers" }
                        permission = Permission.Read
                    },
                )
                owner = Owner { id = "abc" }
            }
        })
        // Each Grantee declares the XML Schema instance namespace itself, because the root carries
        // only the S3 namespace.
        val xsi = "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
        check(
            req, "/?acl", mapOf("x-amz-acl" to "private", "x-amz-grant-read" to "id=abc"),
            "<AccessControlPolicy $ns><AccessControlList>" +
                "<Grant><Grantee $xsi xsi:type=\"CanonicalUser\"><ID>abc</ID></Grantee><Permission>FULL_CONTROL</Permission></Grant>" +
                "<Grant><Grantee $xsi xsi:type=\"Group\"><URI>http://acs.amazonaws.com/groups/global/AllUsers</URI></Grantee>" +
                "<Permission>READ</Permission></Grant>" +
                "</AccessControlList><Owner><ID>abc</ID></Owner></AccessControlPolicy>",
        )
    }

    @Test
    fun `PutBucketAnalyticsConfiguration request`() {
        val req = PutBucketAnalyticsConfigurationOperationSerializer().serialize(context, PutBucketAnalyticsConfigurationRequest {
            // The request id goes to the query and the configuration's own id to the body, both
            // report1 here.
            id = "report1"
            expectedBucketOwner = "111122223333"
            analyticsConfiguration = AnalyticsConfiguration {
                id = "report1"
                // An empty StorageClassAnalysis still writes its start and end tags.
                storageClassAnalysis = StorageClassAnalysis {}
            }
        })
        check(
            req, "/?analytics&id=report1", mapOf("x-amz-expected-bucket-owner" to "111122223333"),
            "<AnalyticsConfiguration $ns><Id>report1</Id><StorageClassAnalysis></StorageClassAnalysis></AnalyticsConfiguration>",
        )
    }

    @Test
    fun `PutBucketCors flattens rules, methods and origins`() {
        val req = PutBucketCorsOperationSerializer().serialize(context, PutBucketCorsRequest {
            contentMd5 = "md5=="
            // The root element is CORSConfiguration and each rule is CORSRule, spelled differently
            // from the model names.
            corsConfiguration = CorsConfiguration {
                // Rules and their method and origin lists are flattened: no wrapper element, one
                // element per item, in list order.
                corsRules = listOf(
                    CorsRule { allowedMethods = listOf("GET", "PUT"); allowedOrigins = listOf("https://a.example", "https://b.example") },
                    CorsRule { allowedMethods = listOf("DELETE"); allowedOrigins = listOf("*") },
                )
            }
        })
        check(
            req, "/?cors", mapOf("Content-MD5" to "md5=="),
            "<CORSConfiguration $ns>" +
                "<CORSRule><AllowedMethod>GET</AllowedMethod><AllowedMethod>PUT</AllowedMethod>" +
                "<AllowedOrigin>https://a.example</AllowedOrigin><AllowedOrigin>https://b.example</AllowedOrigin></CORSRule>" +
                "<CORSRule><AllowedMethod>DELETE</AllowedMethod><AllowedOrigin>*</AllowedOrigin></CORSRule>" +
                "</CORSConfiguration>",
        )
    }

    @Test
    fun `PutBucketEncryption request`() {
        val req = PutBucketEncryptionOperationSerializer().serialize(context, PutBucketEncryptionRequest {
            expectedBucketOwner = "111122223333"
            serverSideEncryptionConfiguration = ServerSideEncryptionConfiguration {
                rules = listOf(
                    ServerSideEncryptionRule {
                        applyServerSideEncryptionByDefault = ServerSideEncryptionByDefault {
                            // AwsKms is written as aws:kms, and kmsMasterKeyId as KMSMasterKeyID.
                            sseAlgorithm = ServerSideEncryption.AwsKms
                            kmsMasterKeyId = "key-1"
                        }
                        // The Boolean is written as true. The second rule leaves it and the key id
                        // null, so neither appears there.
                        bucketKeyEnabled = true
                    },
                    ServerSideEncryptionRule {
                        applyServerSideEncryptionByDefault = ServerSideEncryptionByDefault { sseAlgorithm = ServerSideEncryption.Aes256 }
                    },
                )
            }
        })
        check(
            req, "/?encryption", mapOf("x-amz-expected-bucket-owner" to "111122223333"),
            "<ServerSideEncryptionConfiguration $ns>" +
                "<Rule><ApplyServerSideEncryptionByDefault><SSEAlgorithm>aws:kms</SSEAlgorithm><KMSMasterKeyID>key-1</KMSMasterKeyID>" +
                "</ApplyServerSideEncryptionByDefault><BucketKeyEnabled>true</BucketKeyEnabled></Rule>" +
                "<Rule><ApplyServerSideEncryptionByDefault><SSEAlgorithm>AES256</SSEAlgorithm></ApplyServerSideEncryptionByDefault></Rule>" +
                "</ServerSideEncryptionConfiguration>",
        )
    }

    @Test
    fun `a request without a configuration sends no body and no Content-Type`() {
        // With no accessControlPolicy, only the grant header is set; there is no body and
        // therefore no Content-Type.
        val req = PutBucketAclOperationSerializer().serialize(context, PutBucketAclRequest { grantFullControl = "id=abc" })
        check(req, "/?acl", mapOf("x-amz-grant-full-control" to "id=abc"), null)
    }
}
