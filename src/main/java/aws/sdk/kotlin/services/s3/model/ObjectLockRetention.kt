/*
 * Holds an optional retention mode and an optional retainUntilDate Instant. equals and hashCode
 * are value-based over both fields, so two separately built retentions with the same values
 * compare equal and hash alike.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class ObjectLockRetention private constructor(builder: Builder) {
    public val mode: ObjectLockRetentionMode? = builder.mode
    public val retainUntilDate: Instant? = builder.retainUntilDate

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ObjectLockRetention = Builder().apply(block).build()
    }

    /**
     * Prints null fields as "null", as in ObjectLockRetention(mode=null,retainUntilDate=null).
     */
    override fun toString(): String = buildString {
        append("ObjectLockRetention(")
        append("mode=$mode,")
        append("retainUntilDate=$retainUntilDate")
        append(")")
    }

    override fun hashCode(): Int {
        // Starts from 0 when mode is null. With both fields null the hash is 0, and with only mode
        // set it is mode.hashCode() * 31.
        var result = mode?.hashCode() ?: 0
        result = 31 * result + (retainUntilDate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and other types here before comparing the two fields.
        if (other !is ObjectLockRetention) return false

        if (mode != other.mode) return false
        if (retainUntilDate != other.retainUntilDate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var mode: ObjectLockRetentionMode? = null
        public var retainUntilDate: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ObjectLockRetention = ObjectLockRetention(this)
    }
}
