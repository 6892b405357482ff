/*
 * Immutable pair of an optional error code and message. It overrides toString, hashCode and equals
 * so that instances compare by value instead of by identity.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ErrorDetails private constructor(builder: Builder) {
    public val errorCode: String? = builder.errorCode
    public val errorMessage: String? = builder.errorMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorDetails = Builder().apply(block).build()
    }

    /**
     * Unset fields print as "null", for example "ErrorDetails(errorCode=null,errorMessage=null)".
     */
    override fun toString(): String = buildString {
        append("ErrorDetails(")
        append("errorCode=$errorCode,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    /**
     * A null field counts as 0, so an instance with both fields unset hashes to 0, and one with
     * only errorCode set hashes to 31 times errorCode.hashCode().
     */
    override fun hashCode(): Int {
        var result = errorCode?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal when both fields match by value; the class check rejects null and any other type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorDetails) return false

        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var errorCode: String? = null
        public var errorMessage: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ErrorDetails = ErrorDetails(this)

        /**
         * Returns the builder unchanged, so both fields may remain null.
         */
        internal fun correctErrors(): Builder = this
    }
}
