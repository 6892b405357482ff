/*
 * Maps "DOCUMENT" and "LINES" to singleton cases and keeps any other string in SdkUnknown.
 * Matching is exact, so "lines" becomes SdkUnknown("lines").
 */
package aws.sdk.kotlin.services.s3.model

public sealed class JsonType {
    public abstract val value: kotlin.String

    public object Document : JsonType() {
        override val value: kotlin.String = "DOCUMENT"
    }

    public object Lines : JsonType() {
        override val value: kotlin.String = "LINES"
    }

    public data class SdkUnknown(override val value: kotlin.String) : JsonType()

    public companion object {
        public fun fromValue(value: kotlin.String): JsonType = when (value) {
            "DOCUMENT" -> Document
            "LINES" -> Lines
            else -> SdkUnknown(value)
        }
    }
}
