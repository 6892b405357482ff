/*
 * String-backed set with the single named value Enabled; SdkUnknown keeps every other string.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ChecksumMode {
    public abstract val value: kotlin.String

    public object Enabled : ChecksumMode() {
        override val value: kotlin.String = "ENABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ChecksumMode()

    public companion object {
        public fun fromValue(value: kotlin.String): ChecksumMode = when (value) {
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }
    }
}
