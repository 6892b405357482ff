// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.content

/**
 * A body handed to the caller as a stream of bytes.
 */
class ByteStream(private val content: ByteArray) {
    /**
     * The bytes of the stream, as a copy the caller may change.
     */
    fun toByteArray(): ByteArray = content.copyOf()
}
