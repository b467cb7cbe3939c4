/*
 * Maps AppErrorMessage to and from a one-element structure named app.error, whose required payload
 * element is passed on to ContentPayloadSerializer. The file-level suppression is what allows the
 * library's internal types, such as PluginGeneratedSerialDescriptor and
 * throwMissingFieldException, to be used here. deserialize reads element indices until DECODE_DONE
 * and records each one it sees in a bit mask. After endStructure it checks that mask, so a missing
 * payload fails before any object is built.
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
object AppErrorSerializer : GeneratedSerializer<AppErrorMessage> {
    /**
     * Element 0 is payload, and false marks it as not optional, which matches the bit 0 check in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.error", this, 1).apply {
        addElement("payload", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ContentPayloadSerializer)

    override fun deserialize(decoder: Decoder): AppErrorMessage {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var payload: ContentPayload? = null
        // Bit 0x1 is set once payload has been read. For example, input with no payload key leaves
        // the mask at 0, and 0 and 0x1 is not 0x1, so the check throws.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // The prior value is passed in so the decoder can update it if payload appears
                    // more than once.
                    payload = dec.decodeSerializableElement(descriptor, 0, ContentPayloadSerializer, payload)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // endStructure has already run, so the structure is fully consumed before the missing
        // field is reported.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // After the mask check, payload holds a decoded non-null value, so requireNotNull only
        // narrows the type.
        return AppErrorMessage(requireNotNull(payload))
    }

    override fun serialize(encoder: Encoder, value: AppErrorMessage) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ContentPayloadSerializer, value.payload)
        enc.endStructure(descriptor)
    }

    /**
     * This type has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
