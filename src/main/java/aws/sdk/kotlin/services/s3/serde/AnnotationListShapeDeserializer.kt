/*
 * Collects every AnnotationEntry child of the current XML element into a list in document order,
 * passing each one to deserializeAnnotationEntryDocument and skipping other tags. No matching
 * children yields an empty list.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnnotationEntry
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

fun deserializeAnnotationListShape(reader: XmlTagReader): List<AnnotationEntry> {
    val result = mutableListOf<AnnotationEntry>()
    while (true) {
        val curr = reader.nextTag() ?: break
        when (curr.tagName) {
            "AnnotationEntry" -> {
                val el0 = deserializeAnnotationEntryDocument(curr)
                result.add(el0)
            }
            else -> {}
        }
        curr.drop()
    }
    return result
}
