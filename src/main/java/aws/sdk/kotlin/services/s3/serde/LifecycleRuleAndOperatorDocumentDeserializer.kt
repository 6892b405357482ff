/*
 * Builds a LifecycleRuleAndOperator from the children of one XML element. The reader hands over
 * each child tag in turn, the tag name selects a text, long or nested Tag parser, and the results
 * go into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.LifecycleRuleAndOperator
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parseLong
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Each Tag child is appended in document order; with none, tags stays null.
 */
internal fun deserializeLifecycleRuleAndOperatorDocument(reader: XmlTagReader): LifecycleRuleAndOperator {
    val builder = LifecycleRuleAndOperator.Builder()
    while (true) {
        // nextTag returns null once this element's children are used up, and that ends the loop.
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "Prefix" -> builder.prefix = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#Prefix`)" }
            "Tag" -> builder.tags = builder.tags.createOrAppend(deserializeTagDocument(curr))
            "ObjectSizeGreaterThan" -> builder.objectSizeGreaterThan = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeGreaterThanBytes`)" }
            "ObjectSizeLessThan" -> builder.objectSizeLessThan = curr.tryData()
                .parseLong()
                .getOrDeserializeErr { "expected (long: `com.amazonaws.s3#ObjectSizeLessThanBytes`)" }
            else -> {}
        }
        // Drop skips whatever of the child was not read, including unmatched tags, so the next
        // nextTag starts at the following sibling.
        curr.drop()
    }
    // The correction pass runs on the filled builder, just before build.
    builder.correctErrors()
    return builder.build()
}
