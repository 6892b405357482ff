// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * One exchange with the service, as the deserializers see it.
 */
data class HttpCall(val response: HttpResponse)
