// Replacement for the runtime library that the code imports: a small working stand-in, written from its callers.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes values in one format, driven by descriptors.
 */
interface Serializer {
    /**
     * Opens a structure; fields are written through the returned serializer until [StructSerializer.endStruct].
     */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Long)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    /**
     * Writes a nested structure named by [descriptor].
     */
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)

    /**
     * Writes a list named by [descriptor]; [block] writes its elements.
     */
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeSdkSerializable(value: SdkSerializable)
}

/**
 * A value that knows how to write itself.
 */
fun interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

/**
 * Wraps this value with the function that writes it.
 */
fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }

@JvmName("asSdkSerializableOf")
fun <T> asSdkSerializable(value: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = value.asSdkSerializable(serializeFn)

/**
 * Writes [value] as a nested structure named by [descriptor], using [serializeFn].
 */
fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, value.asSdkSerializable(serializeFn))
}

/**
 * Opens a structure, runs [block] on it and closes it.
 */
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
