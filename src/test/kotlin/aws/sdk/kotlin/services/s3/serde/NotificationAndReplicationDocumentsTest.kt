/*
 * Checks the XML writers and readers for bucket notification and replication documents. Each write
 * is compared with an exact string, and that same string is fed back to the reader. A passing
 * round trip therefore shows that both sides agree on element names, order and wire text. Other
 * tests give the readers unknown tags and values, and leave out required members, to show what is
 * skipped, what is kept and what is filled.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.Destination
import aws.sdk.kotlin.services.s3.model.Event
import aws.sdk.kotlin.services.s3.model.FilterRule
import aws.sdk.kotlin.services.s3.model.FilterRuleName
import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.sdk.kotlin.services.s3.model.NotificationConfigurationFilter
import aws.sdk.kotlin.services.s3.model.ReplicaModifications
import aws.sdk.kotlin.services.s3.model.ReplicaModificationsStatus
import aws.sdk.kotlin.services.s3.model.ReplicationConfiguration
import aws.sdk.kotlin.services.s3.model.ReplicationRule
import aws.sdk.kotlin.services.s3.model.ReplicationRuleStatus
import aws.sdk.kotlin.services.s3.model.S3KeyFilter
import aws.sdk.kotlin.services.s3.readXml
import aws.sdk.kotlin.services.s3.writeXml
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

/**
 * Namespace expected as xmlns on each written root element.
 */
private const val NS = "http://s3.amazonaws.com/doc/2006-03-01/"

class NotificationAndReplicationDocumentsTest {
    @Test
    fun lambdaConfigurationWithKeyFilterIsWrittenAndReadBack() {
        // Two events and two filter rules are set, so the output shows repeated Event and
        // FilterRule elements, one per list entry, with no wrapper around the events.
        val config = LambdaFunctionConfiguration {
            lambdaFunctionArn = "arn:fn"
            events = listOf(Event.S3ObjectCreatedPut, Event.S3ObjectRemoved)
            filter = NotificationConfigurationFilter {
                key = S3KeyFilter {
                    filterRules = listOf(
                        FilterRule { name = FilterRuleName.Prefix; value = "images/" },
                        FilterRule { name = FilterRuleName.Suffix; value = ".jpg" },
                    )
                }
            }
        }
        val xml = writeXml(config, ::serializeLambdaFunctionConfigurationDocument)
        // The ARN is written under the name CloudFunction, after Filter, so element order follows
        // the writer rather than the builder. Enum values appear as their wire text, such as
        // s3:ObjectRemoved:* and prefix.
        assertEquals(
            "<LambdaFunctionConfiguration xmlns=\"$NS\"><Event>s3:ObjectCreated:Put</Event><Event>s3:ObjectRemoved:*</Event>" +
                "<Filter><S3Key><FilterRule><Name>prefix</Name><Value>images/</Value></FilterRule>" +
                "<FilterRule><Name>suffix</Name><Value>.jpg</Value></FilterRule></S3Key></Filter>" +
                "<CloudFunction>arn:fn</CloudFunction></LambdaFunctionConfiguration>",
            xml,
        )
        // Reading the written text back gives the same events in the same order, and the rules
        // with their names and values paired as written.
        val read = readXml(xml, ::deserializeLambdaFunctionConfigurationDocument)
        assertEquals(listOf(Event.S3ObjectCreatedPut, Event.S3ObjectRemoved), read.events)
        assertEquals("arn:fn", read.lambdaFunctionArn)
        val rules = read.filter!!.key!!.filterRules!!
        assertEquals(listOf(FilterRuleName.Prefix, FilterRuleName.Suffix), rules.map { it.name })
        assertEquals(listOf("images/", ".jpg"), rules.map { it.value })
    }

    @Test
    fun notificationReaderSkipsUnknownTagsAndKeepsUnknownValues() {
        // The Event nested inside the unknown Extra element is skipped, as are the unknown Other,
        // Mode and Skip elements. Only the top-level Event and the rule's Name and Value reach the
        // result.
        val read = readXml(
            "<LambdaFunctionConfiguration><Event>s3:Future:Thing</Event><Extra><Event>s3:ObjectRemoved:*</Event></Extra>" +
                "<Filter><Other/><S3Key><FilterRule><Name>infix</Name><Mode>x</Mode><Value>a</Value></FilterRule><Skip>1</Skip></S3Key></Filter>" +
                "</LambdaFunctionConfiguration>",
            ::deserializeLambdaFunctionConfigurationDocument,
        )
        // s3:Future:Thing is not a known event, so it is kept as SdkUnknown with its raw text.
        assertEquals(listOf(Event.SdkUnknown("s3:Future:Thing")), read.events)
        val rule = read.filter!!.key!!.filterRules!!.single()
        assertEquals(FilterRuleName.SdkUnknown("infix"), rule.name)
        assertEquals("a", rule.value)
    }

    @Test
    fun replicaModificationsAreWrittenAndReadBack() {
        // The status is written as Disabled, in mixed case, unlike the upper-case states of the
        // other documents.
        val xml = writeXml(ReplicaModifications { status = ReplicaModificationsStatus.Disabled }, ::serializeReplicaModificationsDocument)
        assertEquals("<ReplicaModifications xmlns=\"$NS\"><Status>Disabled</Status></ReplicaModifications>", xml)
        assertEquals(ReplicaModificationsStatus.Disabled, readXml(xml, ::deserializeReplicaModificationsDocument).status)
    }

    @Test
    fun replicationConfigurationWithTwoRulesIsWrittenAndReadBack() {
        val config = ReplicationConfiguration {
            role = "arn:role"
            rules = listOf(
                ReplicationRule {
                    id = "r1"
                    priority = 2
                    prefix = "logs/"
                    status = ReplicationRuleStatus.Enabled
                    destination = Destination { bucket = "arn:b1" }
                },
                ReplicationRule {
                    status = ReplicationRuleStatus.Disabled
                    destination = Destination { bucket = "arn:b2" }
                },
            )
        }
        // Rules are written as repeated Rule elements with no wrapper. The second rule sets only
        // Status and Destination, so its ID, Priority and Prefix are left out.
        val xml = serializeReplicationConfigurationPayloadWithXmlNameReplicationConfiguration(config).decodeToString()
        assertEquals(
            "<ReplicationConfiguration xmlns=\"$NS\"><Role>arn:role</Role>" +
                "<Rule><ID>r1</ID><Priority>2</Priority><Prefix>logs/</Prefix><Status>Enabled</Status>" +
                "<Destination><Bucket>arn:b1</Bucket></Destination></Rule>" +
                "<Rule><Status>Disabled</Status><Destination><Bucket>arn:b2</Bucket></Destination></Rule>" +
                "</ReplicationConfiguration>",
            xml,
        )
        val read = readXml(xml, ::deserializeReplicationConfigurationDocument)
        assertEquals("arn:role", read.role)
        // Destructuring needs the read list to hold at least two rules; a shorter list would
        // throw.
        val (first, second) = read.rules
        assertEquals(listOf("r1", 2, "logs/", ReplicationRuleStatus.Enabled, "arn:b1"), listOf(first.id, first.priority, first.prefix, first.status, first.destination.bucket))
        // Members left out of the written rule read back as null, not as empty text or zero.
        assertEquals(listOf(null, null, null, ReplicationRuleStatus.Disabled, "arn:b2"), listOf(second.id, second.priority, second.prefix, second.status, second.destination.bucket))
    }

    @Test
    fun replicationRuleReaderSkipsUnknownTagsAndFillsMissingRequiredMembers() {
        // A Prefix inside Filter does not fill the rule's own prefix, and Paused is kept as
        // SdkUnknown. A Destination with no Bucket still yields a destination whose bucket is the
        // empty string.
        val rule = readXml("<Rule><Filter><Prefix>x</Prefix></Filter><Status>Paused</Status><Destination><Account>1</Account></Destination></Rule>", ::deserializeReplicationRuleDocument)
        assertNull(rule.prefix)
        assertEquals(ReplicationRuleStatus.SdkUnknown("Paused"), rule.status)
        assertEquals("", rule.destination.bucket)
        // A bare Rule has no Status, so the required status is filled with SdkUnknown holding no
        // value provided.
        assertEquals(ReplicationRuleStatus.SdkUnknown("no value provided"), readXml("<Rule/>", ::deserializeReplicationRuleDocument).status)
    }
}
