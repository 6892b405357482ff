/*
 * Reads the charge marker: exactly "requester" becomes Requester, and any other string, including
 * "Requester", becomes an SdkUnknown holding that string.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class RequestCharged {
    public abstract val value: kotlin.String

    public object Requester : RequestCharged() {
        override val value: kotlin.String = "requester"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RequestCharged()

    public companion object {
        public fun fromValue(value: kotlin.String): RequestCharged = when (value) {
            "requester" -> Requester
            else -> SdkUnknown(value)
        }
    }
}
