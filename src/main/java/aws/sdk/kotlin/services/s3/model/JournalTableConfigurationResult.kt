/*
 * Holds a result with five optional fields, all copied as given from the Builder. None is
 * required, so build cannot fail on missing values.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class JournalTableConfigurationResult private constructor(builder: Builder) {
    public val tableArn: String? = builder.tableArn
    public val tableName: String? = builder.tableName
    public val error: ErrorDetails? = builder.error
    public val recordExpiration: RecordExpiration? = builder.recordExpiration
    /**
     * This is a plain String rather than an enumerated type, so any text is kept exactly as given.
     */
    public val tableStatus: String? = builder.tableStatus

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JournalTableConfigurationResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var tableArn: String? = null
        public var tableName: String? = null
        public var error: ErrorDetails? = null
        public var recordExpiration: RecordExpiration? = null
        public var tableStatus: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JournalTableConfigurationResult = JournalTableConfigurationResult(this)

        /**
         * Returns the builder as is, since no field needs a default before build.
         */
        internal fun correctErrors(): Builder = this
    }
}
