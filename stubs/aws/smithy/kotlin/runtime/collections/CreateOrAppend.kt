// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.collections

/**
 * Returns a new list holding this list's elements, or none when it is null, followed by [element].
 */
fun <T> List<T>?.createOrAppend(element: T): List<T> = orEmpty() + element
