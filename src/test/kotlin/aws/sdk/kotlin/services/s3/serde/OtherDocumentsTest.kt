/*
 * Checks XML writing and reading for a completed upload part, a condition, a continuation event,
 * and the JSON input and output settings. Writes are compared with exact strings. The JSON
 * settings are written as fields of a parent struct built in the test, to show how they nest.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.CompletedPart
import aws.sdk.kotlin.services.s3.model.Condition
import aws.sdk.kotlin.services.s3.model.JsonInput
import aws.sdk.kotlin.services.s3.model.JsonOutput
import aws.sdk.kotlin.services.s3.model.JsonType
import aws.sdk.kotlin.services.s3.readXml
import aws.sdk.kotlin.services.s3.writeXml
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test

private const val NS = "http://s3.amazonaws.com/doc/2006-03-01/"

class OtherDocumentsTest {
    @Test
    fun completedPartWritesSetMembersOnly() {
        // Only four members are set, so every unset member, such as the other checksums, must be
        // left out of the output.
        val part = CompletedPart {
            partNumber = 3
            eTag = "etag-1"
            checksumCrc32 = "AAAAAA=="
            checksumSha256 = "c2hh"
        }
        // Elements come out in the writer's order, with the checksums first and PartNumber last,
        // not in the order the builder set them.
        assertEquals(
            "<CompletedPart xmlns=\"$NS\"><ChecksumCRC32>AAAAAA==</ChecksumCRC32><ChecksumSHA256>c2hh</ChecksumSHA256>" +
                "<ETag>etag-1</ETag><PartNumber>3</PartNumber></CompletedPart>",
            writeXml(part, ::serializeCompletedPartDocument),
        )
    }

    @Test
    fun conditionIsWrittenAndReadBack() {
        // The 404 is a string member, so it is written and read back as text.
        val xml = writeXml(Condition { httpErrorCodeReturnedEquals = "404"; keyPrefixEquals = "docs/" }, ::serializeConditionDocument)
        assertEquals(
            "<Condition xmlns=\"$NS\"><HttpErrorCodeReturnedEquals>404</HttpErrorCodeReturnedEquals>" +
                "<KeyPrefixEquals>docs/</KeyPrefixEquals></Condition>",
            xml,
        )
        val read = readXml(xml, ::deserializeConditionDocument)
        assertEquals("404", read.httpErrorCodeReturnedEquals)
        assertEquals("docs/", read.keyPrefixEquals)
    }

    @Test
    fun continuationEventIsBuiltFromAPayload() {
        // Checks only that a payload yields a non-null event; the event's content is not
        // inspected.
        assertNotNull(deserializeContinuationEventPayload("<Cont/>".encodeToByteArray()))
    }

    @Test
    fun jsonInputAndOutputNestUnderTheirParentFields() {
        val input = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("JsonIn"))
        val output = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("JsonOut"))
        val parent = SdkObjectDescriptor.build {
            trait(XmlSerialName("Formats"))
            trait(XmlNamespace(NS))
            field(input)
            field(output)
        }
        // Unit is passed as the value because the block builds the whole struct itself. Each
        // document serializer is handed to field and writes its members inside the named child
        // element.
        val xml = writeXml(Unit) { serializer, _ ->
            serializer.serializeStruct(parent) {
                JsonInput { type = JsonType.Lines }.let { field(input, it, ::serializeJsonInputDocument) }
                JsonOutput { recordDelimiter = ";" }.let { field(output, it, ::serializeJsonOutputDocument) }
            }
        }
        // Only the parent carries xmlns, and JsonType.Lines is written as LINES.
        assertEquals(
            "<Formats xmlns=\"$NS\"><JsonIn><Type>LINES</Type></JsonIn><JsonOut><RecordDelimiter>;</RecordDelimiter></JsonOut></Formats>",
            xml,
        )
    }
}
