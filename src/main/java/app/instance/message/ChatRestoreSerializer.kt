/*
 * Maps ChatRestoreMessage to and from a one-element structure named chat.restore, delegating its
 * required payload to ChatRestorePayloadSerializer. InstanceRequestSerializers lists this object
 * as the serializer for the ChatRestoreMessage command. Decoding walks element indices, notes
 * payload in a bit mask, and ends the structure before checking that mask. This order means that a
 * payload-less message is fully consumed and then rejected.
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
object ChatRestoreSerializer : GeneratedSerializer<ChatRestoreMessage> {
    /**
     * chat.restore is both this descriptor's name and the subclass name used in the Command
     * polymorphic mapping.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("chat.restore", this, 1).apply {
        addElement("payload", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChatRestorePayloadSerializer)

    override fun deserialize(decoder: Decoder): ChatRestoreMessage {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var payload: ChatRestorePayload? = null
        // Bit 0x1 is set when payload has been read, and it stays 0 when the input has no payload
        // element.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // The nested serializer in turn requires snapshotId, so a payload without it
                    // fails inside this call.
                    payload = dec.decodeSerializableElement(descriptor, 0, ChatRestorePayloadSerializer, payload)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // For example, with a mask of 0 the test 0 and 0x1 is not 0x1, so the call throws.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        return ChatRestoreMessage(requireNotNull(payload))
    }

    /**
     * Encoding always writes payload, so anything serialized here can be decoded back by
     * deserialize.
     */
    override fun serialize(encoder: Encoder, value: ChatRestoreMessage) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ChatRestorePayloadSerializer, value.payload)
        enc.endStructure(descriptor)
    }

    /**
     * No type parameters exist, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
