/*
 * Models a lifecycle transition as an optional day count and an optional target storage class,
 * built through a DSL Builder that copies both fields without any checks.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Transition private constructor(builder: Builder) {
    /**
     * No range check is made here, so zero or negative days are kept as given.
     */
    public val days: Int? = builder.days
    public val storageClass: TransitionStorageClass? = builder.storageClass

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Transition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var days: Int? = null
        public var storageClass: TransitionStorageClass? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Transition = Transition(this)
    }
}
