/*
 * Typed requester-pays value with one known case, Requester for "requester"; fromValue wraps any
 * other string in SdkUnknown instead of failing.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class RequestPayer {
    public abstract val value: kotlin.String

    public object Requester : RequestPayer() {
        override val value: kotlin.String = "requester"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RequestPayer()

    public companion object {
        public fun fromValue(value: kotlin.String): RequestPayer = when (value) {
            "requester" -> Requester
            else -> SdkUnknown(value)
        }
    }
}
