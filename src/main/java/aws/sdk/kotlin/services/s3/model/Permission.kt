/*
 * Represents grant permissions as five singleton values plus SdkUnknown, which keeps any
 * unrecognized string so that values from the service round-trip through value unchanged.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class Permission {
    public abstract val value: kotlin.String

    public object FullControl : Permission() {
        override val value: kotlin.String = "FULL_CONTROL"
    }

    public object Write : Permission() {
        override val value: kotlin.String = "WRITE"
    }

    public object WriteAcp : Permission() {
        override val value: kotlin.String = "WRITE_ACP"
    }

    public object Read : Permission() {
        override val value: kotlin.String = "READ"
    }

    public object ReadAcp : Permission() {
        override val value: kotlin.String = "READ_ACP"
    }

    /**
     * Because this is a data class, two SdkUnknown values with the same string are equal, but
     * SdkUnknown("READ") is not equal to Read, so build known values through fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Permission()

    public companion object {
        public fun fromValue(value: kotlin.String): Permission = when (value) {
            "FULL_CONTROL" -> FullControl
            "WRITE" -> Write
            "WRITE_ACP" -> WriteAcp
            "READ" -> Read
            "READ_ACP" -> ReadAcp
            else -> SdkUnknown(value)
        }
    }
}
