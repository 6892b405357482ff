/*
 * Defines an error type carrying no data, created through an internal Builder whose correctErrors
 * returns itself.
 */
package aws.sdk.kotlin.services.s3.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NoSuchKey private constructor(builder: Builder) : S3Exception() {
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NoSuchKey = NoSuchKey(this)

        internal fun correctErrors(): Builder = this
    }
}
