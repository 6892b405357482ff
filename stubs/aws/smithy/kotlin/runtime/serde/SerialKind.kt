// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * The kind of value a field holds.
 */
enum class SerialKind {
    /**
     * The runtime's SerialKind also has kinds such as Map, Timestamp and Double, which this enum
     * lacks.
     */
    String,
    Integer,
    Long,
    Boolean,
    Enum,
    Struct,
    List,
}
