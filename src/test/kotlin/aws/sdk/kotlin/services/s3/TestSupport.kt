/*
 * Test helpers shared by the S3 serde tests. They build fake HTTP calls from a status, an optional
 * body and headers, and expose response and request bodies as bytes or text. They also run
 * document serializers and deserializers directly against XML strings, so documents can be checked
 * without an operation.
 */
package aws.sdk.kotlin.services.s3

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.xml.XmlSerializer
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.xmlTagReader

/**
 * One default ExecutionContext shared by every test that calls an operation serializer or
 * deserializer.
 */
val context = ExecutionContext()

/**
 * A call whose response has [status], [headers] and [body] (an empty body when null).
 */
fun httpCall(status: Int, body: String? = null, vararg headers: Pair<String, String>): HttpCall = HttpCall(
    HttpResponse(
        HttpStatusCode.fromValue(status),
        Headers { headers.forEach { (name, value) -> append(name, value) } },
        body?.let { HttpBody.fromBytes(it.encodeToByteArray()) } ?: HttpBody.Empty,
    ),
)

/**
 * The response body as the runtime hands it to a non-streaming deserializer.
 */
val HttpCall.payload: ByteArray? get() = (response.body as? HttpBody.Bytes)?.bytes

/**
 * Null when the request has no body or a body that is not in-memory bytes; the no-configuration
 * request test relies on this null.
 */
val HttpRequestBuilder.bodyText: String? get() = (body as? HttpBody.Bytes)?.bytes?.decodeToString()

/**
 * Runs serialize against a fresh XmlSerializer and decodes the written bytes, so a document
 * function such as serializeTagDocument can be compared as a string.
 */
fun <T> writeXml(value: T, serialize: (Serializer, T) -> Unit): String =
    XmlSerializer().also { serialize(it, value) }.toByteArray().decodeToString()

/**
 * The reader stands on the root element, so a document reader sees that element's children through
 * nextTag, as deserializeTagDocument expects.
 */
fun <T> readXml(xml: String, deserialize: (XmlTagReader) -> T): T = deserialize(xmlTagReader(xml.encodeToByteArray()))
