// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders, so a nested builder block cannot reach the members of the builder around it.
 */
@DslMarker
annotation class SdkDsl
