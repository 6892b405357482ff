/*
 * Reads a Condition from the child tags of the current XML element into a builder, then builds it.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Condition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeConditionDocument(reader: XmlTagReader): Condition {
    val builder = Condition.Builder()
    while (true) {
        // A null from nextTag means there are no more children, which ends the loop. An unknown
        // tag matches no branch and is only dropped, so it is ignored.
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "HttpErrorCodeReturnedEquals" -> builder.httpErrorCodeReturnedEquals = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#HttpErrorCodeReturnedEquals`)", it) }
            "KeyPrefixEquals" -> builder.keyPrefixEquals = curr0.tryData().getOrElse { throw DeserializationException("expected (string: `com.amazonaws.s3#KeyPrefixEquals`)", it) }
        }
        curr0.drop()
    }
    builder.correctErrors()
    return builder.build()
}
