/*
 * Checks the annotation operations at the serde level. Operation serializers are given request
 * models and checked for method, URL and headers. Deserializers are given fake calls from httpCall
 * and checked for output members taken from headers and XML bodies, and for modeled errors.
 * GetObjectAnnotation is streaming, so its deserializer is called without a payload and inside a
 * coroutine. The list and put deserializers receive the body bytes through call.payload.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.context
import aws.sdk.kotlin.services.s3.httpCall
import aws.sdk.kotlin.services.s3.model.AnnotationEntry
import aws.sdk.kotlin.services.s3.model.AnnotationNameTooLong
import aws.sdk.kotlin.services.s3.model.ChecksumAlgorithm
import aws.sdk.kotlin.services.s3.model.ChecksumMode
import aws.sdk.kotlin.services.s3.model.ChecksumType
import aws.sdk.kotlin.services.s3.model.DeleteObjectAnnotationRequest
import aws.sdk.kotlin.services.s3.model.GetObjectAnnotationRequest
import aws.sdk.kotlin.services.s3.model.ListObjectAnnotationsRequest
import aws.sdk.kotlin.services.s3.model.NoSuchAnnotation
import aws.sdk.kotlin.services.s3.model.ReplicationStatus
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.sdk.kotlin.services.s3.model.RequestPayer
import aws.sdk.kotlin.services.s3.model.ServerSideEncryption
import aws.sdk.kotlin.services.s3.payload
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AnnotationOperationsTest {
    @Test
    fun deleteObjectAnnotationBuildsRequest() {
        val request = DeleteObjectAnnotationOperationSerializer().serialize(
            context,
            DeleteObjectAnnotationRequest {
                key = "a/b c"
                annotationName = "labels/v1"
                versionId = "v1"
                objectIfMatch = "\"e1\""
                requestPayer = RequestPayer.Requester
            },
        )
        assertEquals(HttpMethod.DELETE, request.method)
        // The key keeps its slash and encodes the space as %20, while the slash in annotationName
        // becomes %2F in the query. DELETE carries no x-id parameter, unlike the GET operations
        // below.
        assertEquals("/a/b%20c?annotation&annotationName=labels%2Fv1&versionId=v1", request.url.toString())
        // The header value is copied as given, quotes included.
        assertEquals("\"e1\"", request.headers["x-amz-object-if-match"])
        // RequestPayer.Requester goes out as its lowercase wire value.
        assertEquals("requester", request.headers["x-amz-request-payer"])
    }

    @Test
    fun getObjectAnnotationBuildsRequest() {
        val request = GetObjectAnnotationOperationSerializer().serialize(
            context,
            GetObjectAnnotationRequest {
                key = "docs/q1 report.pdf"
                annotationName = "summary"
                checksumMode = ChecksumMode.Enabled
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        // The query order here is the annotation flag, then x-id, then annotationName.
        assertEquals("/docs/q1%20report.pdf?annotation&x-id=GetObjectAnnotation&annotationName=summary", request.url.toString())
        // ChecksumMode.Enabled is sent as ENABLED.
        assertEquals("ENABLED", request.headers["x-amz-checksum-mode"])
    }

    @Test
    fun getObjectAnnotationStreamsBodyAndReadsHeaders() = runBlocking {
        val call = httpCall(
            200, "{\"label\":\"cat\"}",
            "x-amz-checksum-crc32" to "AAAAAA==", "x-amz-checksum-sha256" to "c2hh", "x-amz-checksum-type" to "FULL_OBJECT",
            "Content-Length" to "15", "ETag" to "\"e1\"", "Last-Modified" to "Wed, 01 May 2024 12:00:00 GMT",
            "x-amz-object-version-id" to "v1", "x-amz-replication-status" to "PENDING",
            "x-amz-request-charged" to "requester", "x-amz-server-side-encryption" to "aws:kms",
        )
        // The streaming deserializer takes no payload argument; the body is kept on the output as
        // annotationPayload.
        val out = GetObjectAnnotationOperationDeserializer().deserialize(context, call)
        // Reading annotationPayload gives back the exact response bytes.
        assertArrayEquals("{\"label\":\"cat\"}".encodeToByteArray(), out.annotationPayload!!.toByteArray())
        assertEquals("AAAAAA==", out.checksumCrc32)
        assertEquals("c2hh", out.checksumSha256)
        assertEquals(ChecksumType.FullObject, out.checksumType)
        // The Content-Length header text 15 becomes a Long and matches the 15-byte JSON body.
        assertEquals(15L, out.contentLength)
        assertEquals("\"e1\"", out.eTag)
        // The RFC 1123 Last-Modified header yields the same instant as the ISO-8601 form.
        assertEquals(Instant.fromIso8601("2024-05-01T12:00:00Z"), out.lastModified)
        assertEquals("v1", out.objectVersionId)
        // Enum headers map from their wire strings: PENDING, requester and aws:kms.
        assertEquals(ReplicationStatus.Pending, out.replicationStatus)
        assertEquals(RequestCharged.Requester, out.requestCharged)
        assertEquals(ServerSideEncryption.AwsKms, out.serverSideEncryption)

        // A 404 with an XML Error body whose Code names a modeled error of this operation.
        val missing = httpCall(404, "<Error><Code>NoSuchAnnotation</Code><Message>gone</Message></Error>")
        val ex = assertThrows(NoSuchAnnotation::class.java) {
            // assertThrows takes a plain block, so the suspend call is wrapped in its own
            // runBlocking.
            runBlocking { GetObjectAnnotationOperationDeserializer().deserialize(context, missing) }
        }
        assertEquals("NoSuchAnnotation", ex.errorCode)
        // The exception message is the text of the Message element.
        assertEquals("gone", ex.message)
    }

    @Test
    fun listObjectAnnotationsBuildsRequestAndReadsResult() {
        val request = ListObjectAnnotationsOperationSerializer().serialize(
            context,
            ListObjectAnnotationsRequest {
                key = "a/b"
                // The space and the slash are encoded as %20 and %2F in the query.
                annotationPrefix = "lab els/"
                // The plus sign is encoded as %2B, so it cannot be read back as a space.
                continuationToken = "t+1"
                // The Int goes out as decimal text under max-annotation-results.
                maxAnnotationResults = 2
            },
        )
        assertEquals(HttpMethod.GET, request.method)
        // Member names map to hyphenated query keys, and x-id follows the annotation flag.
        assertEquals(
            "/a/b?annotation&x-id=ListObjectAnnotations&annotation-prefix=lab%20els%2F&continuation-token=t%2B1&max-annotation-results=2",
            request.url.toString(),
        )

        // Two entries: the first sets every member and repeats ChecksumAlgorithm, and the second
        // has only AnnotationName and Size.
        val body = """
            <ListObjectAnnotationsResult xmlns="http://s3.amazonaws.com/doc/2006-03-01/">
              <Bucket>bkt</Bucket><Key>a/b</Key><AnnotationCount>2</AnnotationCount>
              <NextContinuationToken>t2</NextContinuationToken>
              <Annotations>
                <AnnotationEntry><AnnotationName>one</AnnotationName><ETag>"e1"</ETag><Size>5</Size>
                  <LastModified>2024-05-01T12:00:00.000Z</LastModified><ReplicationStatus>COMPLETED</ReplicationStatus>
                  <ChecksumAlgorithm>CRC32</ChecksumAlgorithm><ChecksumAlgorithm>SHA256</ChecksumAlgorithm></AnnotationEntry>
                <AnnotationEntry><AnnotationName>two</AnnotationName><Size>7</Size></AnnotationEntry>
              </Annotations>
            </ListObjectAnnotationsResult>
        """.trimIndent()
        val call = httpCall(200, body, "x-amz-object-version-id" to "v1", "x-amz-request-charged" to "requester")
        // A non-streaming deserializer gets the body bytes as a separate argument, taken here from
        // call.payload.
        val out = ListObjectAnnotationsOperationDeserializer().deserialize(context, call, call.payload)
        assertEquals("v1", out.objectVersionId)
        assertEquals(RequestCharged.Requester, out.requestCharged)
        assertEquals("bkt", out.bucket)
        assertEquals("a/b", out.key)
        // The AnnotationCount text 2 becomes an Int.
        assertEquals(2, out.annotationCount)
        assertEquals("t2", out.nextContinuationToken)
        val first = AnnotationEntry {
            annotationName = "one"
            eTag = "\"e1\""
            size = 5
            // The body's timestamp carries .000 milliseconds, which compare equal to this instant.
            lastModified = Instant.fromIso8601("2024-05-01T12:00:00Z")
            replicationStatus = ReplicationStatus.Completed
            // Repeated ChecksumAlgorithm elements with no wrapper collect into one list in
            // document order.
            checksumAlgorithm = listOf(ChecksumAlgorithm.Crc32, ChecksumAlgorithm.Sha256)
        }
        // Entries compare by value, so the second must have every other member null to match.
        assertEquals(listOf(first, AnnotationEntry { annotationName = "two"; size = 7 }), out.annotations)
    }

    @Test
    fun putObjectAnnotationReadsHeadersAndBody() {
        // The put output draws some members from headers and others from the XML body.
        val call = httpCall(
            200,
            "<PutObjectAnnotationResult><AnnotationName>summary</AnnotationName><Key>docs/a.pdf</Key></PutObjectAnnotationResult>",
            "x-amz-checksum-crc32c" to "Y3JjYw==", "x-amz-checksum-type" to "COMPOSITE", "ETag" to "\"e2\"",
            "x-amz-object-version-id" to "v2", "x-amz-server-side-encryption" to "AES256",
        )
        val out = PutObjectAnnotationOperationDeserializer().deserialize(context, call, call.payload)
        // The crc32c header fills checksumCrc32C, and COMPOSITE and AES256 map to their enum
        // entries.
        assertEquals("Y3JjYw==", out.checksumCrc32C)
        assertEquals(ChecksumType.Composite, out.checksumType)
        assertEquals("\"e2\"", out.eTag)
        assertEquals("v2", out.objectVersionId)
        assertEquals(ServerSideEncryption.Aes256, out.serverSideEncryption)
        assertEquals("summary", out.annotationName)
        assertEquals("docs/a.pdf", out.key)

        // A 400 whose Code names another modeled error of this operation.
        val tooLong = httpCall(400, "<Error><Code>AnnotationNameTooLong</Code><Message>too long</Message></Error>")
        val ex = assertThrows(AnnotationNameTooLong::class.java) {
            PutObjectAnnotationOperationDeserializer().deserialize(context, tooLong, tooLong.payload)
        }
        assertEquals("AnnotationNameTooLong", ex.errorCode)
    }

    @Test
    fun nullKeyFailsBeforeRequestIsBuilt() {
        // With key left null, serialize throws IllegalArgumentException rather than returning a
        // request.
        assertThrows(IllegalArgumentException::class.java) {
            ListObjectAnnotationsOperationSerializer().serialize(context, ListObjectAnnotationsRequest { annotationPrefix = "p" })
        }
    }

    @Test
    fun malformedCountNamesTheShape() {
        // The AnnotationCount text two cannot be read as a number.
        val call = httpCall(200, "<ListObjectAnnotationsResult><AnnotationCount>two</AnnotationCount></ListObjectAnnotationsResult>")
        val ex = assertThrows(DeserializationException::class.java) {
            ListObjectAnnotationsOperationDeserializer().deserialize(context, call, call.payload)
        }
        // The message must carry the shape id, in the same style as the messages given to
        // getOrDeserializeErr in TagDocumentDeserializer. ex.message is passed so that a failure
        // shows it.
        assertTrue(ex.message!!.contains("com.amazonaws.s3#AnnotationCount"), ex.message)
    }
}
