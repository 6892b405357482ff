/*
 * Maps the retention-mode wire strings to a closed set of singleton values, and keeps any other
 * string in SdkUnknown so that parsing never fails.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class ObjectLockRetentionMode {
    public abstract val value: kotlin.String

    public object Governance : ObjectLockRetentionMode() {
        override val value: kotlin.String = "GOVERNANCE"
    }

    public object Compliance : ObjectLockRetentionMode() {
        override val value: kotlin.String = "COMPLIANCE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ObjectLockRetentionMode()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "governance" becomes SdkUnknown("governance")
         * rather than Governance.
         */
        public fun fromValue(value: kotlin.String): ObjectLockRetentionMode = when (value) {
            "GOVERNANCE" -> Governance
            "COMPLIANCE" -> Compliance
            else -> SdkUnknown(value)
        }
    }
}
