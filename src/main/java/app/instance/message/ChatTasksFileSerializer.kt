/*
 * Encodes and decodes ChatTasksFile as a structure named chat.tasks.file with one required
 * element, payload, delegated to ChatTasksFilePayloadSerializer. Encoding writes payload
 * unconditionally. Decoding takes element indices until -1, sets bit 1 of a mask when payload is
 * read, and rejects input lacking it with MissingFieldException. Any unknown index aborts with
 * UnknownFieldException.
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
object ChatTasksFileSerializer : KSerializer<ChatTasksFile> {
    /**
     * Payload is element 0; the index literal in both methods depends on this order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "chat.tasks.file"
    ) { element("payload", ChatTasksFilePayloadSerializer.descriptor) }

    override fun serialize(encoder: Encoder, value: ChatTasksFile) {
        encoder.beginStructure(descriptor = descriptor).also {
            it.encodeSerializableElement(descriptor, 0, ChatTasksFilePayloadSerializer, value.payload)
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ChatTasksFile =
        decoder.beginStructure(descriptor).let {
            var element: ChatTasksFilePayload? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // A duplicated payload key is decoded again with the earlier payload
                        // passed as previous, and the later one wins.
                        element.also { prev ->
                            element = it.decodeSerializableElement(descriptor, 0, ChatTasksFilePayloadSerializer, prev)
                                .also { newValue -> opt = opt or 1 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Example: an object with no keys leaves opt 0, so this throws for payload under
            // chat.tasks.file.
            if ((opt and 1) == 0) throw MissingFieldException("payload", descriptor.serialName)
            ChatTasksFile(element!!)
        }
}
