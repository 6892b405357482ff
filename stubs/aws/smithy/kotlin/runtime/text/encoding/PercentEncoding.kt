// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encoding that keeps the characters in [unreserved] and writes every other UTF-8 byte as %XX.
 */
class PercentEncoding private constructor(private val unreserved: String) {
    fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in unreserved) append(c) else append('%').append(HEX[c.code shr 4]).append(HEX[c.code and 0xf])
        }
    }

    companion object {
        private const val HEX = "0123456789ABCDEF"

        /**
         * Encoding for path labels and query values: only the RFC 3986 unreserved characters are kept.
         */
        val smithyLabel: PercentEncoding = PercentEncoding(('A'..'Z').joinToString("") + ('a'..'z').joinToString("") + ('0'..'9').joinToString("") + "-._~")
    }
}
