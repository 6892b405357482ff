/*
 * Reads a LifecycleRuleFilter from the child tags of one XML element, setting a builder member for
 * each recognized tag name and skipping any other tag. Text values are taken as strings or parsed
 * as Long. A missing or unparsable value raises a deserialization error carrying the expected-type
 * message. And and Tag children are passed to their own deserializers.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

fun deserializeLifecycleRuleFilterDocument(reader: XmlTagReader): LifecycleRuleFilter {
    val builder = LifecycleRuleFilter.Builder()
    loop@while (true) {
        // nextTag returns null once the element's children are exhausted, which ends the loop.
        val curr = reader.nextTag() ?: break@loop
        when (curr.tagName) {
            "Prefix" -> builder.prefix = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#Prefix`)" }
            "ObjectSizeGreaterThan" -> builder.objectSizeGreaterThan = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeGreaterThanBytes`)" }
            "ObjectSizeLessThan" -> builder.objectSizeLessThan = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeLessThanBytes`)" }
            "And" -> builder.and = deserializeLifecycleRuleAndOperatorDocument(curr)
            "Tag" -> builder.tag = deserializeTagDocument(curr)
            // unknown tags are skipped
            else -> {}
        }
        // Dropping each child after handling it moves the reader past any content left unread,
        // including the whole body of skipped tags.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
