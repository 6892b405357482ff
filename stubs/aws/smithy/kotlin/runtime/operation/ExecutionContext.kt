// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation's serializers and deserializers run in. It carries nothing yet.
 */
class ExecutionContext
