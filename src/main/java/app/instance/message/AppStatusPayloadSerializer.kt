/*
 * Encodes and decodes StatusPayload by hand as a structure with one optional element, status.
 * Encoding writes status only when the format asks for defaults or the value differs from
 * AppState.Unknown. Decoding reads elements in any order, records in a bit mask whether status was
 * seen, and falls back to AppState.Unknown when it was not. Both paths hard-code index 0 for
 * status, so the element list in the descriptor must keep that position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object AppStatusPayloadSerializer : KSerializer<StatusPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ai.instance.appbuilder.android.data.model.instance.InstanceResponse.AppStatus.Payload"
    ) {
        element(
            elementName = "status",
            descriptor = AppState.serializer().descriptor,
            annotations = emptyList(),
            isOptional = true
        )
    }

    override fun serialize(encoder: Encoder, value: StatusPayload) {
        encoder.beginStructure(descriptor = descriptor).also {
            // Example: a payload with status Unknown and no request for defaults writes nothing,
            // leaving an empty structure.
            if (it.shouldEncodeElementDefault(descriptor, 0) || (value.status !=
                        AppState.Unknown)
            ) {
                it.encodeSerializableElement(descriptor, 0, AppState.serializer(), value.status)
            }
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): StatusPayload =
        decoder.beginStructure(descriptor).let {
            var element: AppState? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                // decodeElementIndex returns -1 once the structure is exhausted, and any index
                // outside the descriptor throws UnknownFieldException.
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // The earlier value is passed in so a repeated status key decodes with it
                        // available; the last one read is kept, and bit 1 marks status as present.
                        element.also { prev ->
                            element =
                                it.decodeSerializableElement(descriptor, 0, AppState.serializer(), prev)
                                    .also { newValue -> opt = opt or 1 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Bit 1 clear means status never appeared, so Unknown is used; when the bit is set,
            // element was assigned, so the non-null assertion holds.
            StatusPayload(if ((opt and 1) == 0) AppState.Unknown else element!!)
        }
}
