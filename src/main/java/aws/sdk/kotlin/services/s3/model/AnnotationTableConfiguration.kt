package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * The configuration for an annotation metadata table.
 */
class AnnotationTableConfiguration private constructor(builder: Builder) {
    /**
     * The configuration state of the metadata table.
     */
    val configurationState: aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState = requireNotNull(builder.configurationState) { "A non-null value must be provided for configurationState" }

    /**
     * The configuration for server-side encryption of the metadata table.
     */
    val encryptionConfiguration: aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration? = builder.encryptionConfiguration

    /**
     * The Amazon Resource Name (ARN) for the AWS Identity and Access Management (IAM) role that you
     *  are using for the metadata table.
     */
    val role: kotlin.String? = builder.role

    companion object {
        @OptIn(ExperimentalContracts::class)
        inline operator fun invoke(block: aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration {
            // The EXACTLY_ONCE contract lets a caller assign a val from the surrounding scope
            // inside block and have the compiler accept it as definitely assigned.
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            val builder = aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration.Builder().apply(block)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("AnnotationTableConfiguration(")
        append("configurationState=$configurationState,")
        append("encryptionConfiguration=$encryptionConfiguration,")
        append("role=$role")
        append(")")
    }

    /**
     * Each null field contributes 0. The fields hashed here must match those compared in equals,
     * so that equal objects get equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = configurationState.hashCode()
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using "is" means an instance never equals an
        // object of any other class.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration

        if (configurationState != other.configurationState) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false
        if (role != other.role) return false

        return true
    }

    inline fun copy(block: aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration {
        // Builder(this) starts from every current field, so block only needs to set the ones that
        // change. build() still throws if block sets configurationState to null.
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    /**
     * A builder for [AnnotationTableConfiguration]
     */
    @SdkDsl
    class Builder {
        /**
         * The configuration state of the metadata table.
         */
        var configurationState: aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState? = null

        /**
         * The configuration for server-side encryption of the metadata table.
         */
        var encryptionConfiguration: aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration? = null

        /**
         * The Amazon Resource Name (ARN) for the AWS Identity and Access Management (IAM) role that you
         *  are using for the metadata table.
         */
        var role: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration) : this() {
            this.configurationState = x.configurationState
            this.encryptionConfiguration = x.encryptionConfiguration
            this.role = x.role
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration = AnnotationTableConfiguration(this)

        /**
         * The configuration for server-side encryption of the metadata table.
         */
        @OptIn(ExperimentalContracts::class)
        inline fun encryptionConfiguration(block: aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration.Builder.() -> kotlin.Unit) {
            contract { callsInPlace(block, InvocationKind.EXACTLY_ONCE) }
            // Replaces any earlier encryptionConfiguration with a newly built one. Nothing is
            // merged from the previous value.
            this.encryptionConfiguration = awsSdkKotlinServicesS3ModelMetadataTableEncryptionConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Replaces a missing configurationState with SdkUnknown("no value provided") so that
         * build() passes its requireNotNull check instead of throwing. A state that was already
         * set is kept, and encryptionConfiguration and role may still stay null.
         */
        internal fun correctErrors(): aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration.Builder {
            if (configurationState == null) {
                configurationState = aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState.SdkUnknown("no value provided")
            }
            return this
        }
    }
}

// Reference to the nested builder's companion, reachable from the public inline DSL function.
@PublishedApi
internal val awsSdkKotlinServicesS3ModelMetadataTableEncryptionConfigurationDslBuilderRef = aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration
