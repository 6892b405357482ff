/*
 * Reads a LambdaFunctionConfiguration from the child tags of an XML element one at a time and
 * fills a builder. Known tags set fields, Event tags accumulate into a list, Filter goes to the
 * nested filter deserializer, and unrecognised tags are skipped.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Event
import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

public fun deserializeLambdaFunctionConfigurationDocument(reader: XmlTagReader): LambdaFunctionConfiguration {
    val builder = LambdaFunctionConfiguration.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Id" -> builder.id = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#NotificationId`)" }
            "Event" -> {
                val el0 = curr.tryData()
                    .parse { Event.fromValue(it) }
                    .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#Event`)" }
                // Events are flattened, so each repeated Event tag appends one value. Two Event
                // tags give a two-element list in document order.
                builder.events = builder.events.createOrAppend(el0)
            }

            "CloudFunction" -> builder.lambdaFunctionArn = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#LambdaFunctionArn`)" }
            "Filter" -> builder.filter = deserializeNotificationConfigurationFilterDocument(curr)
        }
        // Dropping the tag consumes any content left unread, so the next nextTag call starts at
        // the following sibling.
        curr.drop()
    }
    // Runs on the builder after every tag has been read and before build.
    builder.correctErrors()
    return builder.build()
}
