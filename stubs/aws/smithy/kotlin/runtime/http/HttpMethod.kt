// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http

/**
 * Only three methods here; the runtime enum has more.
 */
enum class HttpMethod {
    GET,
    PUT,
    DELETE,
}
