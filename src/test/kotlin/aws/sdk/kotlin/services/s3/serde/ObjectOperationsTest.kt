/*
 * Checks the HTTP serializers and deserializers of several object operations. Each deserializer
 * takes a call built by httpCall from a status, an optional body and header pairs. It reads output
 * members from headers, from an XML body, or from both. The serializer turns a request into a
 * method, a URL and headers, and it fails on a missing required key before any request exists. The
 * last test shows how malformed and unknown header values are read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.context
import aws.sdk.kotlin.services.s3.httpCall
import aws.sdk.kotlin.services.s3.model.DeleteObjectTaggingRequest
import aws.sdk.kotlin.services.s3.model.RequestCharged
import aws.sdk.kotlin.services.s3.model.StorageClass
import aws.sdk.kotlin.services.s3.payload
import aws.smithy.kotlin.runtime.http.HttpMethod
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ObjectOperationsTest {
    @Test
    fun deleteObjectReadsItsHeaders() {
        // A 204 with no body, so every output member here comes from a header.
        val call = httpCall(
            204, null,
            "x-amz-delete-marker" to "true", "x-amz-version-id" to "v1", "x-amz-request-charged" to "requester",
        )
        val out = DeleteObjectOperationDeserializer().deserialize(context, call, call.payload)
        assertEquals(true, out.deleteMarker)
        assertEquals("v1", out.versionId)
        assertEquals(RequestCharged.Requester, out.requestCharged)
    }

    @Test
    fun deleteObjectTaggingBuildsRequestAndReadsVersion() {
        // The key holds a space and slashes. The slashes stay as path separators while the space
        // becomes %20, and the space in the version ID is encoded the same way in the query.
        val request = DeleteObjectTaggingOperationSerializer().serialize(
            context,
            DeleteObjectTaggingRequest {
                key = "photos/2024/cat 1.jpg"
                versionId = "v 1"
                expectedBucketOwner = "111122223333"
            },
        )
        assertEquals(HttpMethod.DELETE, request.method)
        // The tagging query item has no value and comes before versionId; the bucket owner goes to
        // a header, not the URL.
        assertEquals("/photos/2024/cat%201.jpg?tagging&versionId=v%201", request.url.toString())
        assertEquals("111122223333", request.headers["x-amz-expected-bucket-owner"])

        val call = httpCall(200, null, "x-amz-version-id" to "v1")
        assertEquals("v1", DeleteObjectTaggingOperationDeserializer().deserialize(context, call, call.payload).versionId)
    }

    @Test
    fun getObjectAttributesReadsHeadersAndBody() {
        // Some members come from headers and others from the body, so this one call checks that
        // the deserializer merges both into a single output.
        val call = httpCall(
            200,
            "<GetObjectAttributesResponse><ETag>\"abc\"</ETag><ObjectSize>1048576</ObjectSize>" +
                "<StorageClass>GLACIER_IR</StorageClass></GetObjectAttributesResponse>",
            "x-amz-delete-marker" to "false",
            "Last-Modified" to "Wed, 01 May 2024 12:00:00 GMT",
            "x-amz-request-charged" to "requester",
            "x-amz-version-id" to "v2",
        )
        val out = GetObjectAttributesOperationDeserializer().deserialize(context, call, call.payload)
        assertEquals(false, out.deleteMarker)
        // The Last-Modified header uses the HTTP date format and is read into an instant that
        // prints in ISO 8601 form.
        assertEquals("2024-05-01T12:00:00Z", out.lastModified.toString())
        assertEquals(RequestCharged.Requester, out.requestCharged)
        assertEquals("v2", out.versionId)
        // The quotes around the ETag are kept as part of the value.
        assertEquals("\"abc\"", out.eTag)
        // ObjectSize is read as a Long, and GLACIER_IR maps to StorageClass.GlacierIr.
        assertEquals(1048576L, out.objectSize)
        assertEquals(StorageClass.GlacierIr, out.storageClass)
    }

    @Test
    fun listObjectVersionsReadsVersionsAndDeleteMarkersInOrder() {
        // Version and DeleteMarker elements are interleaved here, and the reader sorts them into
        // two lists, each in document order. The root carries the namespace, and the reader
        // accepts it.
        val body = """
            <ListVersionsResult xmlns="http://s3.amazonaws.com/doc/2006-03-01/">
              <Name>bucket</Name><Prefix>photos/</Prefix><IsTruncated>true</IsTruncated>
              <NextKeyMarker>photos/c.jpg</NextKeyMarker><NextVersionIdMarker>v9</NextVersionIdMarker>
              <Version><Key>photos/a.jpg</Key><VersionId>v1</VersionId><IsLatest>true</IsLatest>
                <LastModified>2024-05-01T12:00:00.000Z</LastModified><ETag>"e1"</ETag><Size>10</Size>
                <StorageClass>STANDARD</StorageClass></Version>
              <DeleteMarker><Key>photos/b.jpg</Key><VersionId>v2</VersionId><IsLatest>false</IsLatest>
                <LastModified>2024-05-02T08:30:00.000Z</LastModified><Owner><ID>o</ID></Owner></DeleteMarker>
              <Version><Key>photos/b.jpg</Key><VersionId>v3</VersionId><IsLatest>false</IsLatest>
                <LastModified>2024-04-30T00:00:00.000Z</LastModified><ETag>"e3"</ETag><Size>30</Size></Version>
            </ListVersionsResult>
        """.trimIndent()
        val call = httpCall(200, body, "x-amz-request-charged" to "requester")
        val out = ListObjectVersionsOperationDeserializer().deserialize(context, call, call.payload)
        assertEquals(RequestCharged.Requester, out.requestCharged)
        assertEquals("bucket", out.name)
        assertEquals("photos/", out.prefix)
        assertEquals(true, out.isTruncated)
        assertEquals("photos/c.jpg", out.nextKeyMarker)
        assertEquals("v9", out.nextVersionIdMarker)
        // Timestamps with zero milliseconds print without a fraction. The delete marker's key and
        // version do not appear among the versions.
        assertEquals(
            listOf("photos/a.jpg v1 true 2024-05-01T12:00:00Z \"e1\" 10", "photos/b.jpg v3 false 2024-04-30T00:00:00Z \"e3\" 30"),
            out.versions!!.map { "${it.key} ${it.versionId} ${it.isLatest} ${it.lastModified} ${it.eTag} ${it.size}" },
        )
        // single() also checks that exactly one delete marker was read; the Owner child is not
        // checked here.
        val marker = out.deleteMarkers!!.single()
        assertEquals("photos/b.jpg v2 false 2024-05-02T08:30:00Z", "${marker.key} ${marker.versionId} ${marker.isLatest} ${marker.lastModified}")
    }

    @Test
    fun putObjectAclReadsRequestCharged() {
        val call = httpCall(200, null, "x-amz-request-charged" to "requester")
        assertEquals(RequestCharged.Requester, PutObjectAclOperationDeserializer().deserialize(context, call, call.payload).requestCharged)
    }

    @Test
    fun nullKeyFailsBeforeRequestIsBuilt() {
        // The request has no key, which the path is built from, so serialize throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            DeleteObjectTaggingOperationSerializer().serialize(context, DeleteObjectTaggingRequest { versionId = "v1" })
        }
    }

    @Test
    fun headerValuesAreReadLeniently() {
        // A non-boolean flag reads as false rather than failing; an unknown enum value is kept.
        val call = httpCall(204, null, "x-amz-delete-marker" to "yes", "x-amz-request-charged" to "bucket-owner")
        val out = DeleteObjectOperationDeserializer().deserialize(context, call, call.payload)
        assertEquals(false, out.deleteMarker)
        assertEquals(RequestCharged.SdkUnknown("bucket-owner"), out.requestCharged)
        // No version header was sent, so versionId stays null rather than empty.
        assertNull(out.versionId)
    }
}
