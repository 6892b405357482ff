/*
 * Maps the retrieval tier strings Standard, Bulk and Expedited to singleton cases; fromValue
 * matches exactly and wraps any other string in SdkUnknown, keeping its text as value.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class Tier {
    public abstract val value: kotlin.String

    public object Standard : Tier() {
        override val value: kotlin.String = "Standard"
    }

    public object Bulk : Tier() {
        override val value: kotlin.String = "Bulk"
    }

    public object Expedited : Tier() {
        override val value: kotlin.String = "Expedited"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Tier()

    public companion object {
        /**
         * For example "bulk" in lower case is not matched and becomes SdkUnknown("bulk").
         */
        public fun fromValue(value: kotlin.String): Tier = when (value) {
            "Standard" -> Standard
            "Bulk" -> Bulk
            "Expedited" -> Expedited
            else -> SdkUnknown(value)
        }
    }
}
