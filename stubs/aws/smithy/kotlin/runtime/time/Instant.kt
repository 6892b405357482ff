// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.time

import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A point in time, read from the text forms the protocol uses. [toString] gives it back in ISO 8601.
 */
class Instant private constructor(private val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        /**
         * Reads an RFC 5322 date such as "Wed, 21 Oct 2015 07:28:00 GMT".
         */
        fun fromRfc5322(ts: String): Instant = Instant(ZonedDateTime.parse(ts, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant())

        /**
         * Reads an ISO 8601 date-time with a zone offset such as "2024-05-01T12:00:00.000Z".
         */
        fun fromIso8601(ts: String): Instant = Instant(OffsetDateTime.parse(ts).toInstant())
    }
}
