/*
 * Maps "prefix" and "suffix" to singleton cases and keeps any other string unchanged in
 * SdkUnknown. SdkUnknown is a data class, so two instances holding the same string are equal.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class FilterRuleName {
    public abstract val value: kotlin.String

    public object Prefix : FilterRuleName() {
        override val value: kotlin.String = "prefix"
    }

    public object Suffix : FilterRuleName() {
        override val value: kotlin.String = "suffix"
    }

    public data class SdkUnknown(override val value: kotlin.String) : FilterRuleName()

    public companion object {
        public fun fromValue(value: kotlin.String): FilterRuleName = when (value) {
            "prefix" -> Prefix
            "suffix" -> Suffix
            else -> SdkUnknown(value)
        }
    }
}
