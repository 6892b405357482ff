// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * The request a serializer builds: method, path and query, headers and body.
 */
class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty

    fun headers(block: Headers.() -> Unit) {
        headers.apply(block)
    }
}

/**
 * [toString] gives the encoded path and query, as "/a/b?flag&name=value".
 */
class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String = path.toString() + parameters.toString().let { if (it.isEmpty()) "" else "?$it" }
}

class PathBuilder {
    private val segments = mutableListOf<String>()

    /**
     * Ends the path with "/"; with no segments the path is "/".
     */
    var trailingSlash: Boolean = false

    /**
     * Adds segments that are already percent-encoded.
     */
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.apply(block)
    }

    override fun toString(): String = segments.joinToString("/", prefix = "/") + if (trailingSlash && segments.isNotEmpty()) "/" else ""
}

class ParametersBuilder {
    private val encoded = mutableListOf<Pair<String, String>>()

    /**
     * Takes names and values as they are and encodes them.
     */
    val decodedParameters: DecodedParameters = DecodedParameters(PercentEncoding.smithyLabel, encoded)

    /**
     * A parameter with an empty value is written as its name alone.
     */
    override fun toString(): String = encoded.joinToString("&") { (name, value) -> if (value.isEmpty()) name else "$name=$value" }
}

class DecodedParameters internal constructor(private val encoding: PercentEncoding, private val encoded: MutableList<Pair<String, String>>) {
    fun add(name: String, value: String) {
        encoded.add(encoding.encode(name) to encoding.encode(value))
    }

    /**
     * Runs [block] with parameters encoded by [encoding].
     */
    operator fun invoke(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding, encoded).apply(block)
    }
}
