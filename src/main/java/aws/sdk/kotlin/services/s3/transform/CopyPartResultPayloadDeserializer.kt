/*
 * Creates an XmlDeserializer over the raw response bytes and delegates to the CopyPartResult
 * document reader.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.CopyPartResult
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCopyPartResultPayload(payload: ByteArray): CopyPartResult {
    val deserializer = XmlDeserializer(payload)
    return deserializeCopyPartResultDocument(deserializer)
}
