// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import java.io.ByteArrayOutputStream
import javax.xml.stream.XMLOutputFactory

/**
 * Writes an XML document. The root structure is named by its object descriptor and declares its
 * default namespace; a nested structure or list is named by the field that holds it. A flattened list
 * repeats the field's element for each item; any other list wraps its items in the field's element,
 * each named by [XmlCollectionName] ("member" by default).
 */
class XmlSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8")
    private var depth = 0

    // The element name the next structure takes from the field or list item that holds it.
    private var nextName: String? = null

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        writer.writeStartElement(nextName ?: descriptor.traits.serialName())
        nextName = null
        for (ns in descriptor.traits.filterIsInstance<XmlNamespace>()) {
            when {
                ns.prefix != null -> writer.writeNamespace(ns.prefix, ns.uri)
                depth == 0 -> writer.writeDefaultNamespace(ns.uri)
            }
        }
        depth++
        return StructWriter()
    }

    fun toByteArray(): ByteArray {
        writer.flush()
        return out.toByteArray()
    }

    private fun element(name: String, text: String) {
        writer.writeStartElement(name)
        writer.writeCharacters(text)
        writer.writeEndElement()
    }

    private fun nested(name: String, value: SdkSerializable) {
        nextName = name
        value.serialize(this)
    }

    private inner class StructWriter : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            val name = descriptor.traits.serialName()
            if (XmlAttribute in descriptor.traits) writer.writeAttribute(name, value) else element(name, value)
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int) = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Long) = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = field(descriptor, value.toString())
        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = nested(descriptor.traits.serialName(), value)

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            val name = descriptor.traits.serialName()
            if (Flattened in descriptor.traits) {
                ListWriter(name).block()
            } else {
                writer.writeStartElement(name)
                ListWriter(descriptor.traits.filterIsInstance<XmlCollectionName>().firstOrNull()?.element ?: "member").block()
                writer.writeEndElement()
            }
        }

        override fun endStruct() {
            writer.writeEndElement()
            depth--
        }
    }

    private inner class ListWriter(private val itemName: String) : ListSerializer {
        override fun serializeString(value: String) = element(itemName, value)
        override fun serializeSdkSerializable(value: SdkSerializable) = nested(itemName, value)
    }
}

private fun Set<FieldTrait>.serialName(): String = filterIsInstance<XmlSerialName>().single().name
