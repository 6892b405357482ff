/*
 * Builds a ReplicaModifications value from the children of an XML element. Each child tag is read
 * in turn: Status text becomes an enum value, and any other tag is skipped. The filled builder is
 * then built.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ReplicaModifications
import aws.sdk.kotlin.services.s3.model.ReplicaModificationsStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.xml.XmlTagReader
import aws.smithy.kotlin.runtime.serde.xml.tryData

internal fun deserializeReplicaModificationsDocument(reader: XmlTagReader): ReplicaModifications {
    val builder = ReplicaModifications.Builder()
    while (true) {
        // A null from nextTag means there are no more child tags, so the loop ends.
        val curr0 = reader.nextTag() ?: break
        when (curr0.tagName) {
            "Status" -> {
                // A failed text read or an enum conversion that throws is rethrown as a
                // DeserializationException, with the original failure as its cause.
                builder.status = curr0.tryData()
                    .mapCatching { ReplicaModificationsStatus.fromValue(it) }
                    .getOrElse { throw DeserializationException("expected (enum: `com.amazonaws.s3#ReplicaModificationsStatus`)", it) }
            }
        }
        // Each tag is dropped after it is handled, so the next nextTag call moves to the following
        // sibling. Tags that match no case are skipped the same way.
        curr0.drop()
    }
    // This runs only after every child tag has been read, just before the value is built.
    builder.correctErrors()
    return builder.build()
}
