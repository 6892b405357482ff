/*
 * Builds an AnnotationNameTooLong error for an HTTP response without reading the context, call or
 * payload, so none of its fields come from the response; correctErrors runs on the empty builder
 * before build.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnnotationNameTooLong
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AnnotationNameTooLongDeserializer : HttpDeserializer.NonStreaming<AnnotationNameTooLong> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AnnotationNameTooLong {
        val builder = AnnotationNameTooLong.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
