/*
 * Models one key/value tag whose two strings are both required. Values are built through a DSL
 * Builder, and equality, hashing and text output all use exactly those two fields.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Tag private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException from requireNotNull when key is null, and the next
     * line does the same for value; running correctErrors before build avoids this.
     */
    public val key: String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: String = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Tag(")
        append("key=$key,")
        append("value=$value")
        append(")")
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // This combines the two hashes with a multiplier of 31, so tags with equal key and value
        // hash the same, which keeps hashCode consistent with equals.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null
        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        /**
         * Fills any missing key or value with an empty string so that the following build cannot
         * fail its null checks.
         */
        internal fun correctErrors(): Builder = apply {
            if (key == null) key = ""
            if (value == null) value = ""
        }
    }
}
