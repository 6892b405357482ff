// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response into an operation's output.
 */
interface HttpDeserializer<T> {
    /**
     * Reads a response whose body was read beforehand into [payload] (null for an empty body).
     */
    interface NonStreaming<T> : HttpDeserializer<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }

    /**
     * Reads a response whose body it hands on unread.
     */
    interface Streaming<T> : HttpDeserializer<T> {
        suspend fun deserialize(context: ExecutionContext, call: HttpCall): T
    }
}
