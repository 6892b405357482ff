/*
 * Reads a LambdaFunctionConfiguration XML element into a model object by filling a builder one
 * field at a time. Field descriptors register the Event list, Filter, Id and CloudFunction
 * children. The struct loop matches each child it finds to a descriptor index and stores that
 * child's value. Filter parsing is handed to the notification filter deserializer, and the builder
 * is corrected and built only after the element is exhausted.
 */
package aws.sdk.kotlin.services.s3.transform

import aws.sdk.kotlin.services.s3.model.Event
import aws.sdk.kotlin.services.s3.model.LambdaFunctionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.xml.Flattened
import aws.smithy.kotlin.runtime.serde.xml.XmlNamespace
import aws.smithy.kotlin.runtime.serde.xml.XmlSerialName

internal fun deserializeLambdaFunctionConfigurationDocument(deserializer: Deserializer): LambdaFunctionConfiguration {
    val builder = LambdaFunctionConfiguration.Builder()
    // Flattened means the Event entries repeat directly under the parent, with no wrapping list
    // element around them.
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, XmlSerialName("Event"), Flattened)
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, XmlSerialName("Filter"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("Id"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, XmlSerialName("CloudFunction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(XmlSerialName("LambdaFunctionConfiguration"))
        trait(XmlNamespace("http://s3.amazonaws.com/doc/2006-03-01/"))
        field(EVENTS_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LAMBDAFUNCTIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> {
                    // A fresh list replaces builder.events each time this branch runs, so events
                    // are never merged across separate matches.
                    val col0 = mutableListOf<Event>()
                    deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                Event.fromValue(deserializeString())
                            } else {
                                // Null elements are consumed and dropped rather than added, so
                                // three entries with one null yield two events.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.events = col0
                }
                FILTER_DESCRIPTOR.index -> builder.filter = deserializeNotificationConfigurationFilterDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LAMBDAFUNCTIONARN_DESCRIPTOR.index -> builder.lambdaFunctionArn = deserializeString()
                // A null index means there are no more fields, so the loop ends; unrecognised
                // children go to skipValue instead.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
