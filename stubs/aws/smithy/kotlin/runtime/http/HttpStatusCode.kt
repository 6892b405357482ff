// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http

/**
 * An HTTP status: its number and reason phrase. Two codes with the same number are equal.
 */
class HttpStatusCode(val value: Int, val description: String) {
    override fun equals(other: Any?): Boolean = other is HttpStatusCode && value == other.value
    override fun hashCode(): Int = value
    override fun toString(): String = "$value: $description"

    companion object {
        val NotFound: HttpStatusCode = HttpStatusCode(404, "Not Found")

        private val reasons = mapOf(
            200 to "OK", 204 to "No Content", 400 to "Bad Request", 403 to "Forbidden", 404 to "Not Found",
            500 to "Internal Server Error",
        )

        /**
         * The status with this number and its reason phrase ("Unknown" for a number not listed above).
         */
        fun fromValue(value: Int): HttpStatusCode = HttpStatusCode(value, reasons[value] ?: "Unknown")
    }
}

/**
 * True for a 2xx status.
 */
fun HttpStatusCode.isSuccess(): Boolean = value in 200..299
