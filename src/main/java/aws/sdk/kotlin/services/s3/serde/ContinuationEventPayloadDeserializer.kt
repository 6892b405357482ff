/*
 * Returns a ContinuationEvent built from a fresh builder; the payload bytes are never read.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.ContinuationEvent

public fun deserializeContinuationEventPayload(payload: ByteArray): ContinuationEvent {
    val builder = ContinuationEvent.Builder()

    return builder.build()
}
