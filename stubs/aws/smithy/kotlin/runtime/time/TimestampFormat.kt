// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.time

/**
 * Text forms a timestamp is read from.
 */
enum class TimestampFormat {
    /**
     * This enum has only ISO 8601. The runtime's TimestampFormat also has RFC 5322 and
     * epoch-seconds forms.
     */
    ISO_8601,
}
