// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an operation's input into an HTTP request.
 */
interface HttpSerializer<T> {
    interface NonStreaming<T> : HttpSerializer<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}
