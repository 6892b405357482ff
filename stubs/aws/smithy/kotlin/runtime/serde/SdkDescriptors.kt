// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * A trait that tells a format how to write a field or an object (its element name, namespace, ...).
 */
interface FieldTrait

/**
 * Describes one member of a structure: its kind and the traits of its format.
 */
class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: Set<FieldTrait> = traits.toSet()
}

/**
 * Describes a structure: its own traits and its fields.
 */
class SdkObjectDescriptor private constructor(val traits: Set<FieldTrait>, val fields: List<SdkFieldDescriptor>) {
    class Builder {
        private val traits = mutableSetOf<FieldTrait>()
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        fun field(field: SdkFieldDescriptor) {
            fields.add(field)
        }

        fun build(): SdkObjectDescriptor = SdkObjectDescriptor(traits, fields)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}
