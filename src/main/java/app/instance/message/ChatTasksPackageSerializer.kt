/*
 * Encodes and decodes ChatTasksPackage as a structure named chat.tasks.package holding one
 * required element, payload, delegated to ChatTasksPayloadSerializer. Serialization writes payload
 * every time. Deserialization reads indices until the decoder returns -1, marks bit 1 once payload
 * is read, and throws MissingFieldException if the structure ends without it. Indices other than 0
 * throw UnknownFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object ChatTasksPackageSerializer : KSerializer<ChatTasksPackage> {
    /**
     * Payload is declared at index 0, which serialize and deserialize both hard-code.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "chat.tasks.package"
    ) { element("payload", ChatTasksPayloadSerializer.descriptor) }

    override fun serialize(encoder: Encoder, value: ChatTasksPackage) {
        encoder.beginStructure(descriptor = descriptor).also {
            it.encodeSerializableElement(descriptor, 0, ChatTasksPayloadSerializer, value.payload)
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ChatTasksPackage =
        decoder.beginStructure(descriptor).let {
            var element: ChatTasksPayload? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // When payload occurs more than once, each decode gets the prior value as
                        // previous and the last one read is kept.
                        element.also { prev ->
                            element = it.decodeSerializableElement(descriptor, 0, ChatTasksPayloadSerializer, prev)
                                .also { newValue -> opt = opt or 1 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Example: decoding an empty object finishes with opt 0, so this throws naming payload
            // and chat.tasks.package.
            if ((opt and 1) == 0) throw MissingFieldException("payload", descriptor.serialName)
            ChatTasksPackage(element!!)
        }
}
