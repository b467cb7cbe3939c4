/*
 * Encodes and decodes AppStdError as a structure named app.stderr whose only element, payload,
 * goes through ContentPayloadSerializer. Serialization always writes payload. Deserialization
 * loops over element indices, records in a bit mask whether payload was seen, and throws
 * MissingFieldException when it was not, because AppStdError has no default for it.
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
object AppStdErrorSerializer : KSerializer<AppStdError> {
    /**
     * Payload sits at index 0, and both serialize and deserialize hard-code that index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.stderr"
    ) { element("payload", ContentPayloadSerializer.descriptor) }

    override fun serialize(encoder: Encoder, value: AppStdError) {
        encoder.beginStructure(descriptor = descriptor).also {
            it.encodeSerializableElement(descriptor, 0, ContentPayloadSerializer, value.payload)
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): AppStdError =
        decoder.beginStructure(descriptor).let {
            var element: ContentPayload? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // A repeated payload key is decoded again with the earlier value passed as
                        // the previous one; the last value read is kept.
                        element.also { prev ->
                            element = it.decodeSerializableElement(descriptor, 0, ContentPayloadSerializer, prev)
                                .also { newValue -> opt = opt or 1 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Example: an empty object ends the loop with opt 0, so decoding fails here and
            // reports payload under app.stderr.
            if ((opt and 1) == 0) throw MissingFieldException("payload", descriptor.serialName)
            AppStdError(element!!)
        }
}
