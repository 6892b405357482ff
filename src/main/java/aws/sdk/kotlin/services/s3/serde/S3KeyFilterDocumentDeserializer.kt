/*
 * Reads an S3KeyFilter by collecting its FilterRule children through
 * deserializeFilterRuleDocument. It is reached from
 * deserializeNotificationConfigurationFilterDocument for the S3Key element.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.S3KeyFilter
import aws.smithy.kotlin.runtime.collections.createOrAppend
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Each FilterRule child is appended in document order; unknown tags are skipped.
 */
internal fun deserializeS3KeyFilterDocument(reader: XmlTagReader): S3KeyFilter {
    val builder = S3KeyFilter.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "FilterRule" -> {
                val el0 = deserializeFilterRuleDocument(curr)
                // createOrAppend starts the list with the first rule and then adds the rest in
                // document order. Two FilterRule children give a list of two.
                builder.filterRules = builder.filterRules.createOrAppend(el0)
            }
        }
        // Drop moves the reader past the rest of the child, including tags that are not matched.
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
