// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * A document could not be read into the expected shape.
 */
class DeserializationException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

/**
 * Maps the text with [transform]; an exception it throws becomes the failure.
 */
inline fun <T> Result<String>.parse(transform: (String) -> T): Result<T> = mapCatching(transform)

fun Result<String>.parseLong(): Result<Long> = parse { it.toLong() }

fun parseInt(value: Result<String>): Result<Int> = value.parse { it.toInt() }

fun Result<String>.parseTimestamp(format: TimestampFormat): Result<Instant> = parse {
    when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(it)
    }
}

/**
 * The value, or a [DeserializationException] with [message] and the failure as its cause.
 */
inline fun <T> Result<T>.getOrDeserializeErr(message: () -> String): T = getOrElse { throw DeserializationException(message(), it) }
