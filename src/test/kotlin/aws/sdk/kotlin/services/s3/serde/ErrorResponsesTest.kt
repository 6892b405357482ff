/*
 * Checks how operation deserializers turn error responses into exceptions. Every case goes through
 * failure, which expects an S3Exception or a subclass. Tests then check which exact class was
 * chosen and where the code, message and request ids came from. The cases cover modeled codes,
 * unmodeled codes, empty bodies and bodies that cannot be parsed.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.context
import aws.sdk.kotlin.services.s3.httpCall
import aws.sdk.kotlin.services.s3.model.InvalidPrefix
import aws.sdk.kotlin.services.s3.model.NoSuchKey
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.sdk.kotlin.services.s3.payload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ErrorResponsesTest {
    /**
     * Request ids sent as headers and spread into httpCall's vararg; they differ from the ids in
     * any body, so the source of each value is visible.
     */
    private val ids = arrayOf("x-amz-request-id" to "hdr-req", "x-amz-id-2" to "hdr-host")

    /**
     * Passes the body bytes as the payload, as the runtime does for non-streaming operations.
     */
    private fun failure(deserializer: HttpDeserializer.NonStreaming<*>, call: HttpCall): S3Exception =
        assertThrows(S3Exception::class.java) { deserializer.deserialize(context, call, call.payload) }

    @Test
    fun modeledCodeGivesItsClassWithMetadataFromBody() {
        val cases = listOf(
            Triple(GetObjectAttributesOperationDeserializer(), "NoSuchKey", NoSuchKey::class.java),
            Triple(PutObjectAclOperationDeserializer(), "NoSuchKey", NoSuchKey::class.java),
            Triple(ListObjectAnnotationsOperationDeserializer(), "InvalidPrefix", InvalidPrefix::class.java),
        )
        for ((deserializer, code, type) in cases) {
            val body = "<Error><Code>$code</Code><Message>no such thing</Message>" +
                "<RequestId>body-req</RequestId><HostId>body-host</HostId></Error>"
            // Body ids win over header ids when both are present.
            val ex = failure(deserializer, httpCall(404, body, *ids))
            // assertSame checks the exact class, and code labels the failing case.
            assertSame(type, ex.javaClass, code)
            assertEquals(code, ex.errorCode)
            assertEquals("no such thing", ex.errorMessage)
            assertEquals("no such thing", ex.message)
            assertEquals("body-req", ex.requestId)
            assertEquals("body-host", ex.requestId2)
            assertEquals(404, ex.response!!.status.value)
        }
    }

    @Test
    fun unmodeledCodeGivesPlainExceptionWithIdsFromHeaders() {
        val body = "<Error><Code>AccessDenied</Code><Message>Access Denied</Message></Error>"
        // AccessDenied is not modeled for these operations, so each gives a base S3Exception. The
        // ids come from the headers because the body has none.
        for (deserializer in listOf(DeleteObjectOperationDeserializer(), ListObjectVersionsOperationDeserializer(), PutObjectAclOperationDeserializer())) {
            val ex = failure(deserializer, httpCall(403, body, *ids))
            assertSame(S3Exception::class.java, ex.javaClass)
            assertEquals("AccessDenied", ex.errorCode)
            assertEquals("Access Denied", ex.message)
            assertEquals("hdr-req", ex.requestId)
            assertEquals("hdr-host", ex.requestId2)
        }
    }

    @Test
    fun emptyBodyTakesItsCodeFromTheStatus() {
        // An empty 404 yields code NotFound and a base S3Exception, even where NoSuchKey is
        // modeled, as on GetObjectAttributes.
        val notFound = failure(DeleteObjectTaggingOperationDeserializer(), httpCall(404))
        assertSame(S3Exception::class.java, notFound.javaClass)
        assertEquals("NotFound", notFound.errorCode)
        val notFoundKey = failure(GetObjectAttributesOperationDeserializer(), httpCall(404, null, *ids))
        assertSame(S3Exception::class.java, notFoundKey.javaClass)
        assertEquals("NotFound", notFoundKey.errorCode)
        assertEquals("hdr-req", notFoundKey.requestId)
        // An empty 500 turns the status into the code text 500: Internal Server Error.
        assertEquals("500: Internal Server Error", failure(ListObjectVersionsOperationDeserializer(), httpCall(500)).errorCode)
    }

    @Test
    fun unreadableBodyGivesParseFailure() {
        // A root element other than Error fails even if it holds a Code element, and so does text
        // that is not XML.
        val cases = listOf(
            DeleteObjectOperationDeserializer() to "<Foo/>",
            PutObjectAclOperationDeserializer() to "not xml",
            ListObjectAnnotationsOperationDeserializer() to "<Foo><Code>NoSuchKey</Code></Foo>",
            PutObjectAnnotationOperationDeserializer() to "not xml",
        )
        for ((deserializer, body) in cases) {
            val ex = failure(deserializer, httpCall(400, body, *ids))
            assertSame(S3Exception::class.java, ex.javaClass)
            assertEquals("Failed to parse response as restXml error", ex.message)
            // No code is set on a parse failure, but the ids still come from the headers.
            assertNull(ex.errorCode)
            assertEquals("hdr-req", ex.requestId)
            assertEquals("hdr-host", ex.requestId2)
        }
    }
}
