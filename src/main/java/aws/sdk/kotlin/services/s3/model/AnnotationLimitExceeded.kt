/*
 * S3Exception subtype with no fields of its own. Its builder has nothing to set, and correctErrors
 * leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AnnotationLimitExceeded private constructor(builder: Builder) : S3Exception() {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AnnotationLimitExceeded = AnnotationLimitExceeded(this)

        internal fun correctErrors(): Builder = this
    }
}
