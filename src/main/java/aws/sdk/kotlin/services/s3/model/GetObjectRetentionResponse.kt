/*
 * Holds the optional retention settings returned for an object, created only through a mutable
 * Builder. Builder.build is reached through either the companion invoke or copy, and each applies
 * a configuration block to a builder first. copy seeds its builder from an existing instance, so
 * fields the block leaves alone carry over. equals, hashCode and toString all depend only on the
 * retention value.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

class GetObjectRetentionResponse private constructor(builder: Builder) {
    /**
     * The container element for an object's retention settings.
     */
    val retention: ObjectLockRetention? = builder.retention

    inline fun copy(block: Builder.() -> Unit = {}): GetObjectRetentionResponse = Builder(this).apply(block).build()

    override fun toString(): String = buildString {
        append("GetObjectRetentionResponse(")
        append("retention=$retention")
        append(")")
    }

    /**
     * A null retention hashes to 0, which matches equals treating two null retentions as equal.
     */
    override fun hashCode(): Int {
        var result = retention?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetObjectRetentionResponse

        if (retention != other.retention) return false

        return true
    }

    /**
     * Builder for [GetObjectRetentionResponse]
     */
    @SdkDsl
    class Builder {
        /**
         * The container element for an object's retention settings.
         */
        var retention: ObjectLockRetention? = null

        /**
         * PublishedApi lets the public inline copy and invoke functions reach this internal
         * constructor and build.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetObjectRetentionResponse) : this() {
            this.retention = x.retention
        }

        /**
         * The container element for an object's retention settings.
         */
        inline fun retention(block: ObjectLockRetention.Builder.() -> Unit) {
            this.retention = ObjectLockRetention.invoke(block)
        }

        @PublishedApi
        internal fun build(): GetObjectRetentionResponse = GetObjectRetentionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): GetObjectRetentionResponse = Builder().apply(block).build()
    }
}
