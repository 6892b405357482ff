package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * The annotation configuration result.
 */
class AnnotationTableConfigurationResult private constructor(builder: Builder) {
    /**
     * Describes the most recent state of the metadata table.
     */
    val configurationState: aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState = requireNotNull(builder.configurationState) { "A non-null value must be provided for configurationState" }

    /**
     * The error details, if any.
     */
    val error: aws.sdk.kotlin.services.s3.model.ErrorDetails? = builder.error

    /**
     * The role used for the metadata table.
     */
    val role: kotlin.String? = builder.role

    /**
     * The Amazon Resource Name (ARN) of the metadata table in the aws managed table bucket.
     */
    val tableArn: kotlin.String? = builder.tableArn

    /**
     * User provided metadata table name.
     */
    val tableName: kotlin.String? = builder.tableName

    /**
     * The status of the metadata table. The status values are:
     *  * Creating - The metadata table is in the process of being created in the specified table bucket.
     *  * Active - The metadata table has been created successfully and records are being delivered to the
     *  table.
     *  * FailedToCreate - Amazon S3 is unable to create the metadata table, or Amazon S3 is unable to
     *  deliver records.
     *  * Deleting - The metadata table is in the process of being deleted.
     */
    val tableStatus: kotlin.String? = builder.tableStatus

    companion object {
        @OptIn(ExperimentalContracts::class)
        inline operator fun invoke(block: aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult {
            // The EXACTLY_ONCE contract lets a caller assign a val from the surrounding scope
            // inside block and have the compiler accept it as definitely assigned.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            val builder = aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult.Builder().apply(block)
            return builder.build()
        }
    }

    /**
     * Every field is printed, including error, role and tableArn. A null field appears as the text
     * "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("AnnotationTableConfigurationResult(")
        append("configurationState=$configurationState,")
        append("error=$error,")
        append("role=$role,")
        append("tableArn=$tableArn,")
        append("tableName=$tableName,")
        append("tableStatus=$tableStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field contributes 0. All six fields compared in equals are hashed here, so
        // equal results get equal hashes; a field added to one must be added to the other.
        var result = configurationState.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + (tableArn?.hashCode() ?: 0)
        result = 31 * result + (tableName?.hashCode() ?: 0)
        result = 31 * result + (tableStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using "is" means a result never equals an object
        // of any other class.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult

        if (configurationState != other.configurationState) return false
        if (error != other.error) return false
        if (role != other.role) return false
        if (tableArn != other.tableArn) return false
        if (tableName != other.tableName) return false
        if (tableStatus != other.tableStatus) return false

        return true
    }

    inline fun copy(block: aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult {
        // Builder(this) starts from all six current fields, so block only needs to set the ones
        // that change. build() still throws if block sets configurationState to null.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    /**
     * A builder for [AnnotationTableConfigurationResult]
     */
    @SdkDsl
    class Builder {
        /**
         * Describes the most recent state of the metadata table.
         */
        var configurationState: aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState? = null

        /**
         * The error details, if any.
         */
        var error: aws.sdk.kotlin.services.s3.model.ErrorDetails? = null

        /**
         * The role used for the metadata table.
         */
        var role: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the metadata table in the aws managed table bucket.
         */
        var tableArn: kotlin.String? = null

        /**
         * User provided metadata table name.
         */
        var tableName: kotlin.String? = null

        /**
         * The status of the metadata table. The status values are:
         *  * Creating - The metadata table is in the process of being created in the specified table bucket.
         *  * Active - The metadata table has been created successfully and records are being delivered to the
         *  table.
         *  * FailedToCreate - Amazon S3 is unable to create the metadata table, or Amazon S3 is unable to
         *  deliver records.
         *  * Deleting - The metadata table is in the process of being deleted.
         */
        var tableStatus: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult) : this() {
            this.configurationState = x.configurationState
            this.error = x.error
            this.role = x.role
            this.tableArn = x.tableArn
            this.tableName = x.tableName
            // tableStatus is a plain String, so nothing here limits it to the statuses listed in
            // its doc. An unlisted or empty value is copied and compared like any other.
            this.tableStatus = x.tableStatus
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult = AnnotationTableConfigurationResult(this)

        /**
         * The error details, if any.
         */
        @OptIn(ExperimentalContracts::class)
        inline fun error(block: aws.sdk.kotlin.services.s3.model.ErrorDetails.Builder.() -> kotlin.Unit) {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            // Replaces any earlier error with a newly built ErrorDetails. Nothing is merged from
            // the previous value.
            this.error = awsSdkKotlinServicesS3ModelErrorDetailsDslBuilderRef.invoke(block)
        }

        /**
         * Replaces a missing configurationState with SdkUnknown("no value provided") so that
         * build() passes its requireNotNull check instead of throwing. A state that was already
         * set is kept. error, role, tableArn, tableName and tableStatus are not touched and may
         * stay null.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.s3.model.AnnotationTableConfigurationResult.Builder {
            if (configurationState == null) {
                configurationState = aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState.SdkUnknown("no value provided")
            }
            return this
        }
    }
}

// Reference to the nested builder's companion, reachable from the public inline DSL function.
@PublishedApi
internal val awsSdkKotlinServicesS3ModelErrorDetailsDslBuilderRef = aws.sdk.kotlin.services.s3.model.ErrorDetails
