// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/**
 * HTTP headers: names are matched without regard to case, and a name may hold several values.
 */
class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    /**
     * The first value of [name], or null when it is absent.
     */
    operator fun get(name: String): String? = values[name]?.firstOrNull()

    fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    /**
     * Sets [name] to [value] only when it has no value yet.
     */
    fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }

    /**
     * Every header as a name and its values, names in alphabetical order.
     */
    fun entries(): Set<Map.Entry<String, List<String>>> = values.entries

    companion object {
        operator fun invoke(block: Headers.() -> Unit): Headers = Headers().apply(block)
    }
}
