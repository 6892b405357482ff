// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.content.ByteStream

/**
 * The body of a request or response: nothing, or bytes held in memory.
 */
sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = Bytes(bytes)
    }
}

/**
 * The whole body, or null when it is empty.
 */
suspend fun HttpBody.readAll(): ByteArray? = (this as? HttpBody.Bytes)?.bytes?.takeIf { it.isNotEmpty() }

/**
 * The body as a stream for the caller, or null when it is empty.
 */
fun HttpBody.toByteStream(): ByteStream? = (this as? HttpBody.Bytes)?.bytes?.let(::ByteStream)
