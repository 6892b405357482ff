/*
 * Holds a grant target whose type is mandatory and whose id, emailAddress and uri are optional.
 * build throws IllegalArgumentException when type is unset. toString, hashCode and equals all
 * cover the same four fields, so equal instances hash alike.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Grantee private constructor(builder: Builder) {
    /**
     * requireNotNull runs during construction, so Grantee { id = "x" } fails inside build with the
     * message shown.
     */
    public val type: Type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val id: String? = builder.id
    public val emailAddress: String? = builder.emailAddress
    public val uri: String? = builder.uri

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Grantee = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Grantee(")
        append("type=$type,")
        append("id=$id,")
        append("emailAddress=$emailAddress,")
        append("uri=$uri")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from type and folds in each nullable field as result*31 plus its hash, or 0 when
        // null. With all three optional fields null, the result is type.hashCode() * 29791.
        var result = type.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then uses an is-check that also rejects null, then compares the
        // fields one by one in declaration order.
        if (this === other) return true
        if (other !is Grantee) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (emailAddress != other.emailAddress) return false
        if (uri != other.uri) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var type: Type? = null
        public var id: String? = null
        public var emailAddress: String? = null
        public var uri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Grantee = Grantee(this)
    }
}
