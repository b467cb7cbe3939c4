/*
 * Encodes AppStatus2 as a one-element structure named app.status, whose single required payload
 * element is a StatusPayload handled by AppStatusPayloadSerializer. The decoding path loops over
 * element indices until DECODE_DONE and marks bit 0x1 when payload is read. After endStructure it
 * rejects input that never contained payload. Encoding always writes the payload element, so
 * output from serialize always passes that check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AppStatusSerializer : GeneratedSerializer<AppStatus2> {
    /**
     * Index 0 is payload, and false makes it required, which ties it to the mask test in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.status", this, 1).apply {
        addElement("payload", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(AppStatusPayloadSerializer)

    override fun deserialize(decoder: Decoder): AppStatus2 {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var payload: StatusPayload? = null
        // A payload-less input such as an empty object leaves this at 0, which sends decoding into
        // throwMissingFieldException.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // Passing the current payload lets the decoder update it if the key repeats.
                    payload = dec.decodeSerializableElement(descriptor, 0, AppStatusPayloadSerializer, payload)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // The mask test above guarantees payload was assigned, so requireNotNull only converts the
        // type.
        return AppStatus2(requireNotNull(payload))
    }

    override fun serialize(encoder: Encoder, value: AppStatus2) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, AppStatusPayloadSerializer, value.payload)
        enc.endStructure(descriptor)
    }

    /**
     * There are no generic parameters, so the empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
