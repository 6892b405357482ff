/*
 * Checks lifecycle and replication XML documents through writeXml and readXml, with no HTTP
 * request. The write tests compare exact XML, including element order and which null members are
 * dropped. The read tests check that the filter and And readers collect prefixes, tags and size
 * bounds. They also check that unknown elements are skipped and that bad numbers are reported with
 * the shape id.
 */
package aws.sdk.kotlin.services.s3.serde

import aws.sdk.kotlin.services.s3.model.AbortIncompleteMultipartUpload
import aws.sdk.kotlin.services.s3.model.ExpirationStatus
import aws.sdk.kotlin.services.s3.model.LifecycleExpiration
import aws.sdk.kotlin.services.s3.model.LifecycleRule
import aws.sdk.kotlin.services.s3.model.LifecycleRuleAndOperator
import aws.sdk.kotlin.services.s3.model.LifecycleRuleFilter
import aws.sdk.kotlin.services.s3.model.NoncurrentVersionExpiration
import aws.sdk.kotlin.services.s3.model.NoncurrentVersionTransition
import aws.sdk.kotlin.services.s3.model.Tag
import aws.sdk.kotlin.services.s3.model.Transition
import aws.sdk.kotlin.services.s3.model.TransitionStorageClass
import aws.sdk.kotlin.services.s3.readXml
import aws.sdk.kotlin.services.s3.writeXml
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LifecycleDocumentsTest {
    /**
     * Expected on the root element only; nested elements carry no xmlns.
     */
    private val ns = "http://s3.amazonaws.com/doc/2006-03-01/"
    private fun tag(k: String, v: String) = Tag { key = k; value = v }
    /**
     * Key comes before Value, the order serializeTagDocument writes.
     */
    private fun tagXml(k: String, v: String) = "<Tag><Key>$k</Key><Value>$v</Value></Tag>"

    @Test
    fun `writes a full lifecycle rule`() {
        val rule = LifecycleRule {
            id = "r1"
            status = ExpirationStatus.Enabled
            filter = LifecycleRuleFilter {
                and = LifecycleRuleAndOperator {
                    prefix = "logs/"
                    tags = listOf(tag("a", "1"), tag("b", "2"))
                    // Size bounds are Long values and are written as plain digits.
                    objectSizeGreaterThan = 100L
                    objectSizeLessThan = 2000L
                }
            }
            // A false ExpiredObjectDeleteMarker is still written, not dropped.
            expiration = LifecycleExpiration { days = 365; expiredObjectDeleteMarker = false }
            // Each transition becomes its own Transition element directly under LifecycleRule, in
            // list order.
            transitions = listOf(
                Transition { days = 30; storageClass = TransitionStorageClass.StandardIa },
                Transition { days = 90; storageClass = TransitionStorageClass.Glacier },
            )
            noncurrentVersionExpiration = NoncurrentVersionExpiration { noncurrentDays = 60; newerNoncurrentVersions = 2 }
            noncurrentVersionTransitions = listOf(
                NoncurrentVersionTransition {
                    noncurrentDays = 30
                    storageClass = TransitionStorageClass.GlacierIr
                    newerNoncurrentVersions = 1
                },
            )
            abortIncompleteMultipartUpload = AbortIncompleteMultipartUpload { daysAfterInitiation = 7 }
        }
        // Element order is set by the serializer, not by the order in the builder.
        // AbortIncompleteMultipartUpload comes first though it is set last, and the Transition
        // elements come last.
        assertEquals(
            "<LifecycleRule xmlns=\"$ns\">" +
                "<AbortIncompleteMultipartUpload><DaysAfterInitiation>7</DaysAfterInitiation></AbortIncompleteMultipartUpload>" +
                "<Expiration><Days>365</Days><ExpiredObjectDeleteMarker>false</ExpiredObjectDeleteMarker></Expiration>" +
                "<Filter><And><ObjectSizeGreaterThan>100</ObjectSizeGreaterThan><ObjectSizeLessThan>2000</ObjectSizeLessThan>" +
                "<Prefix>logs/</Prefix>${tagXml("a", "1")}${tagXml("b", "2")}</And></Filter>" +
                "<ID>r1</ID>" +
                "<NoncurrentVersionExpiration><NoncurrentDays>60</NoncurrentDays>" +
                "<NewerNoncurrentVersions>2</NewerNoncurrentVersions></NoncurrentVersionExpiration>" +
                "<NoncurrentVersionTransition><NoncurrentDays>30</NoncurrentDays><StorageClass>GLACIER_IR</StorageClass>" +
                "<NewerNoncurrentVersions>1</NewerNoncurrentVersions></NoncurrentVersionTransition>" +
                "<Status>Enabled</Status>" +
                "<Transition><Days>30</Days><StorageClass>STANDARD_IA</StorageClass></Transition>" +
                "<Transition><Days>90</Days><StorageClass>GLACIER</StorageClass></Transition>" +
                "</LifecycleRule>",
            writeXml(rule, ::serializeLifecycleRuleDocument),
        )
    }

    @Test
    fun `filter writes prefix, tag and size bounds and leaves null members out`() {
        val rule = LifecycleRule {
            status = ExpirationStatus.Disabled
            filter = LifecycleRuleFilter {
                prefix = "p/"
                tag = tag("k", "v")
                objectSizeGreaterThan = 1L
                objectSizeLessThan = 2L
            }
            // With no days set, this Transition writes only StorageClass.
            transitions = listOf(Transition { storageClass = TransitionStorageClass.DeepArchive })
        }
        // The rule id, expiration and other unset members produce no elements. Inside Filter the
        // order is Prefix, Tag, then the size bounds.
        assertEquals(
            "<LifecycleRule xmlns=\"$ns\"><Filter><Prefix>p/</Prefix>${tagXml("k", "v")}" +
                "<ObjectSizeGreaterThan>1</ObjectSizeGreaterThan><ObjectSizeLessThan>2</ObjectSizeLessThan></Filter>" +
                "<Status>Disabled</Status><Transition><StorageClass>DEEP_ARCHIVE</StorageClass></Transition></LifecycleRule>",
            writeXml(rule, ::serializeLifecycleRuleDocument),
        )
    }

    @Test
    fun `reads a lifecycle rule filter`() {
        // The filter holds its own Prefix, Tag and bounds, alongside an And whose Tag elements are
        // separated by the size bounds.
        val filter = readXml(
            "<Filter><Prefix>p/</Prefix>${tagXml("k", "v")}" +
                "<ObjectSizeGreaterThan>10</ObjectSizeGreaterThan><ObjectSizeLessThan>20</ObjectSizeLessThan>" +
                "<And><Prefix>a/</Prefix>${tagXml("x", "1")}" +
                "<ObjectSizeGreaterThan>5</ObjectSizeGreaterThan><ObjectSizeLessThan>6</ObjectSizeLessThan>" +
                "${tagXml("y", "2")}</And></Filter>",
            ::deserializeLifecycleRuleFilterDocument,
        )
        assertEquals("p/", filter.prefix)
        assertEquals(tag("k", "v"), filter.tag)
        assertEquals(10L, filter.objectSizeGreaterThan)
        assertEquals(20L, filter.objectSizeLessThan)
        val and = filter.and!!
        assertEquals("a/", and.prefix)
        // Tags are collected in document order even with other elements between them.
        assertEquals(listOf(tag("x", "1"), tag("y", "2")), and.tags)
        assertEquals(5L, and.objectSizeGreaterThan)
        assertEquals(6L, and.objectSizeLessThan)
    }

    @Test
    fun `reads a replication rule and operator`() {
        // The replication And reader collects repeated Tag elements into a list, as the lifecycle
        // one does.
        val and = readXml(
            "<And><Prefix>docs/</Prefix>${tagXml("a", "1")}${tagXml("b", "2")}</And>",
            ::deserializeReplicationRuleAndOperatorDocument,
        )
        assertEquals("docs/", and.prefix)
        assertEquals(listOf(tag("a", "1"), tag("b", "2")), and.tags)
    }

    @Test
    fun `readers skip unknown tags and fill a missing tag value`() {
        // Extra is unknown, so its nested Prefix and Tag are skipped whole. Note inside the Tag is
        // skipped the same way, which leaves Value unset.
        val and = readXml(
            "<And><Extra><Prefix>wrong</Prefix><Tag/></Extra>" +
                "<Tag><Key>k</Key><Note><Value>wrong</Value></Note></Tag></And>",
            ::deserializeLifecycleRuleAndOperatorDocument,
        )
        assertNull(and.prefix)
        // The Tag reader fills the missing Value with an empty string.
        assertEquals(listOf(tag("k", "")), and.tags)
    }

    @Test
    fun `a non-numeric size bound names the shape`() {
        // The bad number sits inside And, and the error still surfaces from the Filter reader.
        val e = assertThrows(DeserializationException::class.java) {
            readXml(
                "<Filter><And><ObjectSizeGreaterThan>big</ObjectSizeGreaterThan></And></Filter>",
                ::deserializeLifecycleRuleFilterDocument,
            )
        }
        // The message names the shape ObjectSizeGreaterThanBytes, not the element name.
        assertTrue(e.message!!.contains("com.amazonaws.s3#ObjectSizeGreaterThanBytes"), e.message)
    }
}
