/*
 * Exercises the ListObjectAnnotations serializer and deserializer without any network.
 * Command-line arguments become a request whose method, URL and headers are printed, then bytes
 * read from standard input are wrapped in a response with the given status and parsed. Both steps
 * share one ExecutionContext. An S3Exception from parsing is printed instead of rethrown, so the
 * run still finishes normally.
 */
package aws.sdk.kotlin.services.s3.example

import aws.sdk.kotlin.services.s3.model.ListObjectAnnotationsRequest
import aws.sdk.kotlin.services.s3.model.S3Exception
import aws.sdk.kotlin.services.s3.serde.ListObjectAnnotationsOperationDeserializer
import aws.sdk.kotlin.services.s3.serde.ListObjectAnnotationsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlin.system.exitProcess

/**
 * Does the runtime's part for ListObjectAnnotations and no more: serializes a request and prints it,
 * then reads a response body from standard input, deserializes it with the given HTTP status and
 * prints the result. Arguments: `<http-status> <key> [annotation-prefix]`.
 */
fun main(args: Array<String>) {
    // Accepts two or three arguments and exits with status 2 otherwise; for example "200
    // photo.jpg" passes, while "200" alone is rejected.
    if (args.size !in 2..3) {
        System.err.println("usage: <http-status> <key> [annotation-prefix]  (response body on standard input)")
        exitProcess(2)
    }
    val context = ExecutionContext()
    val request = ListObjectAnnotationsRequest {
        key = args[1]
        // getOrNull leaves annotationPrefix null when only two arguments are given, so no prefix
        // reaches the serializer.
        annotationPrefix = args.getOrNull(2)
    }
    val httpRequest = ListObjectAnnotationsOperationSerializer().serialize(context, request)
    println("${httpRequest.method} ${httpRequest.url}")
    // A header with several values prints one "name: value" line per value.
    for ((name, values) in httpRequest.headers.entries()) values.forEach { println("$name: $it") }
    println()

    // Empty input becomes null, so the deserializer gets no payload and the body falls back to
    // HttpBody.Empty.
    val payload = System.`in`.readBytes().takeIf { it.isNotEmpty() }
    val body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty
    // args[0].toInt() throws NumberFormatException for a non-numeric status, and that exception is
    // not inside the try below.
    val call = HttpCall(HttpResponse(HttpStatusCode.fromValue(args[0].toInt()), Headers(), body))
    try {
        val response = ListObjectAnnotationsOperationDeserializer().deserialize(context, call, payload)
        // orEmpty makes a response without an annotations list print no entry lines.
        for (entry in response.annotations.orEmpty()) {
            println("${entry.annotationName}  size=${entry.size}  etag=${entry.eTag}  last modified ${entry.lastModified}")
        }
        println("next continuation token: ${response.nextContinuationToken}")
    } catch (e: S3Exception) {
        println("${e::class.simpleName}: code=${e.errorCode} message=${e.message} requestId=${e.requestId}")
    }
}
