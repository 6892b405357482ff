/*
 * Holds an owner's optional id, built by running a DSL block on a Builder whose value is copied at
 * build time.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Owner private constructor(builder: Builder) {
    public val id: String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Owner = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        /**
         * The constructor is internal but published, so the public inline invoke can still call
         * it.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Owner = Owner(this)
    }
}
