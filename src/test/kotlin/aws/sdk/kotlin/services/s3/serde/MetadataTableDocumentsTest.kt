/*
 * Checks the XML readers and writers for the metadata table configurations: annotation, inventory
 * and journal tables and their record expiration. Writers run through writeXml with a document
 * serializer, or through a payload function whose bytes are decoded to text. Each result is
 * compared with an exact string, so element order, namespace placement and left-out members all
 * count. Readers run through readXml, and each field is then asserted, including unknown enum
 * text, missing required members and a number that cannot be parsed.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AnnotationConfigurationState
import aws.sdk.kotlin.services.s3.model.AnnotationTableConfiguration
import aws.sdk.kotlin.services.s3.model.ErrorDetails
import aws.sdk.kotlin.services.s3.model.ExpirationState
import aws.sdk.kotlin.services.s3.model.InventoryConfigurationState
import aws.sdk.kotlin.services.s3.model.InventoryTableConfigurationUpdates
import aws.sdk.kotlin.services.s3.model.JournalTableConfiguration
import aws.sdk.kotlin.services.s3.model.JournalTableConfigurationUpdates
import aws.sdk.kotlin.services.s3.model.MetadataTableEncryptionConfiguration
import aws.sdk.kotlin.services.s3.model.RecordExpiration
import aws.sdk.kotlin.services.s3.model.TableSseAlgorithm
import aws.sdk.kotlin.services.s3.readXml
import aws.sdk.kotlin.services.s3.writeXml
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

/**
 * Namespace the writers put as xmlns on the root element only; the nested elements in the expected
 * strings carry none.
 */
private const val NS = "http://s3.amazonaws.com/doc/2006-03-01/"

/**
 * Field descriptor under which the annotation configuration is written, so the test can show it
 * nested inside a parent element rather than as the root.
 */
private val ANNOTATION_DESC = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("AnnotationTableConfiguration"))
/**
 * The parent's name and namespace form the outer MetadataConfiguration element, and its one field
 * is the annotation descriptor above.
 */
private val PARENT_DESC = SdkObjectDescriptor.build {
    trait(XmlSerialName("MetadataConfiguration"))
    trait(XmlNamespace(NS))
    field(ANNOTATION_DESC)
}

class MetadataTableDocumentsTest {
    @Test
    fun `annotation table configuration is written nested with its encryption element`() {
        val config = AnnotationTableConfiguration {
            configurationState = AnnotationConfigurationState.Enabled
            encryptionConfiguration = MetadataTableEncryptionConfiguration {
                sseAlgorithm = TableSseAlgorithm.AwsKms
                kmsKeyArn = "arn:aws:kms:us-east-1:111122223333:key/k1"
            }
            role = "arn:aws:iam::111122223333:role/meta"
        }
        // Begin, field and end run in this order so that the annotation element lands between the
        // parent's opening and closing tags.
        val xml = writeXml(config) { s, c ->
            s.beginStruct(PARENT_DESC).apply { field(ANNOTATION_DESC, c, ::serializeAnnotationTableConfigurationDocument) }.endStruct()
        }
        // Enum members are written as their wire text (Enabled as ENABLED, AwsKms as aws:kms), and
        // the annotation element carries no xmlns of its own.
        assertEquals(
            "<MetadataConfiguration xmlns=\"$NS\"><AnnotationTableConfiguration>" +
                "<ConfigurationState>ENABLED</ConfigurationState>" +
                "<EncryptionConfiguration><SseAlgorithm>aws:kms</SseAlgorithm>" +
                "<KmsKeyArn>arn:aws:kms:us-east-1:111122223333:key/k1</KmsKeyArn></EncryptionConfiguration>" +
                "<Role>arn:aws:iam::111122223333:role/meta</Role>" +
                "</AnnotationTableConfiguration></MetadataConfiguration>",
            xml,
        )
    }

    @Test
    fun `inventory table result is read and updates payload is written`() {
        // The Error element holds an unknown Extra child between its two known ones; the reader
        // skips it and still reads ErrorMessage after it.
        val result = readXml(
            "<InventoryTableConfigurationResult>" +
                "<ConfigurationState>ENABLED</ConfigurationState>" +
                "<TableStatus>FAILED</TableStatus>" +
                "<Error><ErrorCode>AccessDenied</ErrorCode><Extra>x</Extra><ErrorMessage>no access</ErrorMessage></Error>" +
                "<TableName>inventory</TableName>" +
                "<TableArn>arn:aws:s3tables:us-east-1:111122223333:bucket/b/table/t</TableArn>" +
                "</InventoryTableConfigurationResult>",
            ::deserializeInventoryTableConfigurationResultDocument,
        )
        assertEquals(InventoryConfigurationState.Enabled, result.configurationState)
        assertEquals("arn:aws:s3tables:us-east-1:111122223333:bucket/b/table/t", result.tableArn)
        assertEquals("inventory", result.tableName)
        assertEquals("FAILED", result.tableStatus)
        // This equality also shows that the skipped Extra element added nothing to the error
        // details.
        assertEquals(ErrorDetails { errorCode = "AccessDenied"; errorMessage = "no access" }, result.error)

        val updates = InventoryTableConfigurationUpdates {
            configurationState = InventoryConfigurationState.Disabled
            encryptionConfiguration = MetadataTableEncryptionConfiguration { sseAlgorithm = TableSseAlgorithm.Aes256 }
        }
        // The decoded bytes show a root named InventoryTableConfiguration with the namespace and
        // the state as DISABLED. The encryption element holds only SseAlgorithm, because no key
        // ARN was set.
        assertEquals(
            "<InventoryTableConfiguration xmlns=\"$NS\"><ConfigurationState>DISABLED</ConfigurationState>" +
                "<EncryptionConfiguration><SseAlgorithm>AES256</SseAlgorithm></EncryptionConfiguration>" +
                "</InventoryTableConfiguration>",
            serializeInventoryTableConfigurationUpdatesPayloadWithXmlNameInventoryTableConfiguration(updates).decodeToString(),
        )
    }

    @Test
    fun `journal table configuration, result and updates carry the record expiration`() {
        val config = JournalTableConfiguration {
            recordExpiration = RecordExpiration { expiration = ExpirationState.Enabled; days = 30 }
        }
        assertEquals(
            "<JournalTableConfiguration xmlns=\"$NS\"><RecordExpiration><Expiration>ENABLED</Expiration>" +
                "<Days>30</Days></RecordExpiration></JournalTableConfiguration>",
            writeXml(config, ::serializeJournalTableConfigurationDocument),
        )

        // The children come in a different order from the writer's, with TableStatus first and
        // TableArn last; the reader still matches each one by its name.
        val result = readXml(
            "<JournalTableConfigurationResult><TableStatus>ACTIVE</TableStatus><TableName>journal</TableName>" +
                "<RecordExpiration><Expiration>DISABLED</Expiration><Days>7</Days></RecordExpiration>" +
                "<Error><ErrorCode>Throttled</ErrorCode></Error><TableArn>arn:t</TableArn>" +
                "</JournalTableConfigurationResult>",
            ::deserializeJournalTableConfigurationResultDocument,
        )
        assertEquals(ExpirationState.Disabled, result.recordExpiration?.expiration)
        assertEquals(7, result.recordExpiration?.days)
        assertEquals(ErrorDetails { errorCode = "Throttled" }, result.error)
        assertEquals("arn:t", result.tableArn)
        assertEquals("journal", result.tableName)
        assertEquals("ACTIVE", result.tableStatus)

        // Only Expiration is set, so Days is left out of the written RecordExpiration rather than
        // written as empty or zero.
        val withExpiration = JournalTableConfigurationUpdates {
            recordExpiration = RecordExpiration { expiration = ExpirationState.Disabled }
        }
        assertEquals(
            "<JournalTableConfiguration xmlns=\"$NS\"><RecordExpiration><Expiration>DISABLED</Expiration>" +
                "</RecordExpiration></JournalTableConfiguration>",
            serializeJournalTableConfigurationUpdatesPayloadWithXmlNameJournalTableConfiguration(withExpiration).decodeToString(),
        )
        // With no members set, the root is still written, as an opening and closing tag pair
        // rather than a self-closing element.
        assertEquals(
            "<JournalTableConfiguration xmlns=\"$NS\"></JournalTableConfiguration>",
            serializeJournalTableConfigurationUpdatesPayloadWithXmlNameJournalTableConfiguration(JournalTableConfigurationUpdates {}).decodeToString(),
        )
    }

    @Test
    fun `unknown states are kept and missing required states are filled`() {
        // PAUSED is not a known state; it is kept as SdkUnknown holding the raw text instead of
        // failing the read.
        val unknown = readXml(
            "<InventoryTableConfigurationResult><ConfigurationState>PAUSED</ConfigurationState></InventoryTableConfigurationResult>",
            ::deserializeInventoryTableConfigurationResultDocument,
        )
        assertEquals(InventoryConfigurationState.SdkUnknown("PAUSED"), unknown.configurationState)

        // An empty result has no ConfigurationState. The required member is filled with SdkUnknown
        // holding the fixed text no value provided, while the optional error stays null.
        val missing = readXml("<InventoryTableConfigurationResult></InventoryTableConfigurationResult>", ::deserializeInventoryTableConfigurationResultDocument)
        assertEquals(InventoryConfigurationState.SdkUnknown("no value provided"), missing.configurationState)
        assertNull(missing.error)

        // The same filling applies to the required Expiration when only Days is present, and Days
        // is still read as 3.
        val expiration = readXml("<RecordExpiration><Days>3</Days></RecordExpiration>", ::deserializeRecordExpirationDocument)
        assertEquals(ExpirationState.SdkUnknown("no value provided"), expiration.expiration)
        assertEquals(3, expiration.days)
    }

    @Test
    fun `non-numeric Days fails the read`() {
        // The text many cannot be read as an integer, so readXml throws a DeserializationException
        // whose message names the expected integer shape.
        val e = assertThrows(DeserializationException::class.java) {
            readXml("<RecordExpiration><Days>many</Days></RecordExpiration>", ::deserializeRecordExpirationDocument)
        }
        assertEquals("expected (integer: `com.amazonaws.s3#RecordExpirationDays`)", e.message)
    }
}
