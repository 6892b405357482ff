/*
 * Reads a FilterRule element tag by tag into its builder: Name is converted through
 * FilterRuleName.fromValue and Value is kept as text, then correctErrors runs and the rule is
 * built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.FilterRule
import aws.sdk.kotlin.services.s3.model.FilterRuleName
import aws.smithy.kotlin.runtime.serde.getOrDeserializeErr
import aws.smithy.kotlin.runtime.serde.parse
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

/**
 * Reads one FilterRule element; a Name outside the known values becomes FilterRuleName.SdkUnknown.
 */
internal fun deserializeFilterRuleDocument(reader: XmlTagReader): FilterRule {
    val builder = FilterRule.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If a tag repeats, the last one read wins, since each match assigns the builder field
        // again; other tag names are dropped.
        when (curr.tagName) {
            "Name" -> builder.name = curr.tryData()
                .parse { FilterRuleName.fromValue(it) }
                .getOrDeserializeErr { "expected (enum: `com.amazonaws.s3#FilterRuleName`)" }
            "Value" -> builder.value = curr.tryData()
                .getOrDeserializeErr { "expected (string: `com.amazonaws.s3#FilterRuleValue`)" }
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
