/*
 * Encodes and decodes AppStdOut as a structure named app.stdout with a single required element,
 * payload, handled by ContentPayloadSerializer. Encoding always writes payload. Decoding accepts
 * the element indices the decoder reports until it sees -1, sets bit 1 when payload arrives, and
 * throws MissingFieldException if the bit is still clear after the structure ends.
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
object AppStdoutSerializer : KSerializer<AppStdOut> {
    /**
     * The element order fixes payload at index 0, the index used by both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.stdout"
    ) { element("payload", ContentPayloadSerializer.descriptor) }

    override fun serialize(encoder: Encoder, value: AppStdOut) {
        encoder.beginStructure(descriptor = descriptor).also {
            it.encodeSerializableElement(descriptor, 0, ContentPayloadSerializer, value.payload)
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AppStdOut =
        decoder.beginStructure(descriptor).let {
            var element: ContentPayload? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // If payload appears twice, the second decode receives the first value as
                        // previous and replaces it.
                        element.also { prev ->
                            element = it.decodeSerializableElement(descriptor, 0, ContentPayloadSerializer, prev)
                                .also { newValue -> opt = opt or 1 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Example: input without payload leaves opt at 0, so this throws naming payload and
            // app.stdout instead of building AppStdOut.
            if ((opt and 1) == 0) throw MissingFieldException("payload", descriptor.serialName)
            AppStdOut(element!!)
        }
}
