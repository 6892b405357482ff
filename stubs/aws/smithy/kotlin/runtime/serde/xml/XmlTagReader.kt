// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.DeserializationException
import java.io.ByteArrayInputStream
import javax.xml.stream.XMLInputFactory
import javax.xml.stream.XMLStreamConstants
import javax.xml.stream.XMLStreamReader

/**
 * A reader on one element of an XML document, walking its child elements in document order.
 * Readers of one document share a single stream: a child must be read or dropped before its next
 * sibling, which [nextTag] does by itself.
 */
class XmlTagReader internal constructor(private val stream: XMLStreamReader) {
    /**
     * The element's local name, without a namespace prefix.
     */
    val tagName: String = stream.localName

    private var closed = false
    private var child: XmlTagReader? = null

    /**
     * The next child element, or null once the element has no more.
     */
    fun nextTag(): XmlTagReader? {
        child?.drop()
        child = null
        while (!closed) {
            when (stream.next()) {
                XMLStreamConstants.START_ELEMENT -> return XmlTagReader(stream).also { child = it }
                XMLStreamConstants.END_ELEMENT -> closed = true
            }
        }
        return null
    }

    /**
     * Skips whatever is left of the element.
     */
    fun drop() {
        while (nextTag() != null) Unit
    }

    internal fun data(): String {
        val text = StringBuilder()
        while (!closed) {
            when (stream.next()) {
                XMLStreamConstants.CHARACTERS, XMLStreamConstants.CDATA, XMLStreamConstants.SPACE -> text.append(stream.text)
                XMLStreamConstants.START_ELEMENT -> {
                    XmlTagReader(stream).drop()
                    throw DeserializationException("<$tagName> holds an element where text was expected", null)
                }
                XMLStreamConstants.END_ELEMENT -> closed = true
            }
        }
        return text.toString()
    }
}

/**
 * The text of the element ("" when it is empty), or the failure to read it.
 */
fun XmlTagReader.tryData(): Result<String> = runCatching { data() }

private val inputFactory = XMLInputFactory.newInstance().apply { setProperty(XMLInputFactory.IS_COALESCING, true) }

/**
 * A reader on the root element of [payload]; throws when the payload does not start an XML document.
 */
fun xmlTagReader(payload: ByteArray): XmlTagReader {
    val stream = inputFactory.createXMLStreamReader(ByteArrayInputStream(payload))
    stream.nextTag()
    return XmlTagReader(stream)
}
