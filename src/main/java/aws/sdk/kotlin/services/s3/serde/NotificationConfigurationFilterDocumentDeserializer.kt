/*
 * Reads a NotificationConfigurationFilter from one element's children. Only S3Key is understood,
 * and it is handed to the S3 key filter deserializer.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.NotificationConfigurationFilter
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader

/**
 * Reads the children of a notification Filter element; unknown tags are skipped.
 */
internal fun deserializeNotificationConfigurationFilterDocument(reader: XmlTagReader): NotificationConfigurationFilter {
    val builder = NotificationConfigurationFilter.Builder()
    while (true) {
        val curr = reader.nextTag() ?: break
        // If several S3Key children appear, the last one wins, because each one overwrites key.
        when (curr.tagName) {
            "S3Key" -> builder.key = deserializeS3KeyFilterDocument(curr)
        }
        curr.drop()
    }
    builder.correctErrors()
    return builder.build()
}
