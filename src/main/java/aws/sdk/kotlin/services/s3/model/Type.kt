/*
 * Maps the grantee type strings CanonicalUser, AmazonCustomerByEmail and Group to singleton cases;
 * fromValue keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.s3.model

public sealed class Type {
    public abstract val value: kotlin.String

    public object CanonicalUser : Type() {
        override val value: kotlin.String = "CanonicalUser"
    }

    public object AmazonCustomerByEmail : Type() {
        override val value: kotlin.String = "AmazonCustomerByEmail"
    }

    public object Group : Type() {
        override val value: kotlin.String = "Group"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Type()

    public companion object {
        /**
         * Matching is case-sensitive, so "group" becomes SdkUnknown("group") rather than Group.
         */
        public fun fromValue(value: kotlin.String): Type = when (value) {
            "CanonicalUser" -> CanonicalUser
            "AmazonCustomerByEmail" -> AmazonCustomerByEmail
            "Group" -> Group
            else -> SdkUnknown(value)
        }
    }
}
