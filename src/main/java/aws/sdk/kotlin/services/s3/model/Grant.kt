/*
 * Pairs an optional grantee with an optional permission; both are nullable, so build never rejects
 * an empty builder. Values enter through the companion invoke or copy, which apply a block to a
 * builder and then call build. copy first copies both fields from the existing grant. equals and
 * hashCode cover both fields in the same order, so equal grants always have equal hashes.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Container for grant information.
 */
class Grant private constructor(builder: Builder) {
    val grantee: Grantee? = builder.grantee
    /**
     * Specifies the permission given to the grantee.
     */
    val permission: Permission? = builder.permission

    inline fun copy(block: Builder.() -> Unit = {}): Grant = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("Grant(")
        append("grantee=$grantee,")
        append("permission=$permission")
        append(")")
    }

    override fun hashCode(): Int {
        var result = grantee?.hashCode() ?: 0
        // With both fields null the hash is 31 * 0 + 0 = 0, the same as for a grant built from an
        // empty builder.
        result = 31 * result + (permission?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Grant

        if (grantee != other.grantee) return false
        if (permission != other.permission) return false

        return true
    }

    /**
     * Builder for [Grant]
     */
    @SdkDsl
    class Builder {
        var grantee: Grantee? = null
        /**
         * Specifies the permission given to the grantee.
         */
        var permission: Permission? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Grant) : this() {
            this.grantee = x.grantee
            this.permission = x.permission
        }

        /**
         * Replaces grantee with a new one built from the block. permission has no such helper and
         * is assigned directly.
         */
        inline fun grantee(block: Grantee.Builder.() -> Unit) {
            this.grantee = Grantee.invoke(block)
        }

        @PublishedApi
        internal fun build(): Grant = Grant(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): Grant = Builder().apply(block).build()
    }
}
