/*
 * Wraps a raw XML response body in an XmlDeserializer and passes it to the CopyObjectResult
 * document reader.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.CopyObjectResult
import aws.smithy.kotlin.runtime.serde.xml.XmlDeserializer

internal fun deserializeCopyObjectResultPayload(payload: ByteArray): CopyObjectResult {
    val deserializer = XmlDeserializer(payload)
    return deserializeCopyObjectResultDocument(deserializer)
}
