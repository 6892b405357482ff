/*
 * Result of an object ACL update, carrying only the optional requestCharged marker and built
 * through the usual Builder and DSL invoke.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutObjectAclResponse private constructor(builder: Builder) {
    public val requestCharged: RequestCharged? = builder.requestCharged

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PutObjectAclResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var requestCharged: RequestCharged? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutObjectAclResponse = PutObjectAclResponse(this)

        /**
         * Returns the builder as is, because requestCharged is optional.
         */
        internal fun correctErrors(): Builder = this
    }
}
