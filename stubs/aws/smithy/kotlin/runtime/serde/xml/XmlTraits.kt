// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde.xml

import aws.smithy.kotlin.runtime.serde.FieldTrait

/**
 * The element (or attribute) name of a field or object.
 */
data class XmlSerialName(val name: String) : FieldTrait

/**
 * A namespace declared on the object's element: the default one when [prefix] is null.
 */
data class XmlNamespace(val uri: String, val prefix: String? = null) : FieldTrait

/**
 * A list whose items are written as repeated field elements, with no wrapping element.
 */
object Flattened : FieldTrait

/**
 * The element name of each item of a wrapped list.
 */
data class XmlCollectionName(val element: String) : FieldTrait

/**
 * A field written as an attribute of the object's element rather than as a child element.
 */
object XmlAttribute : FieldTrait
