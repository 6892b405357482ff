/*
 * String-backed closed set of two states plus SdkUnknown, which carries any other wire value so
 * that parsing never fails.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class AnnotationConfigurationState {
    public abstract val value: kotlin.String

    public object Enabled : AnnotationConfigurationState() {
        override val value: kotlin.String = "ENABLED"
    }

    public object Disabled : AnnotationConfigurationState() {
        override val value: kotlin.String = "DISABLED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AnnotationConfigurationState()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "enabled" becomes SdkUnknown("enabled"), not
         * Enabled.
         */
        public fun fromValue(value: kotlin.String): AnnotationConfigurationState = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
