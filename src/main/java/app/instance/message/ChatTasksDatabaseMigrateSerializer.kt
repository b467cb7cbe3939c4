/*
 * Maps ChatTasksDatabaseMigrateMessage to and from a one-element structure named
 * chat.tasks.database.migrate, delegating payload to ChatTasksDatabaseMigratePayloadSerializer. At
 * this level payload is required even though progress inside it is optional. For example, a
 * message whose payload is an empty object decodes to a ProgressPayload holding Unknown, while a
 * message with no payload at all fails. Decoding records payload in a bit mask and checks that
 * mask after endStructure.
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
object ChatTasksDatabaseMigrateSerializer : GeneratedSerializer<ChatTasksDatabaseMigrateMessage> {
    /**
     * false makes payload required here, unlike the optional progress element one level down.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("chat.tasks.database.migrate", this, 1).apply {
        addElement("payload", false)
    }

    /**
     * The payload serializer listed here is the same object that deserialize and serialize use for
     * index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChatTasksDatabaseMigratePayloadSerializer)

    override fun deserialize(decoder: Decoder): ChatTasksDatabaseMigrateMessage {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var payload: ProgressPayload? = null
        // Bit 0x1 marks that payload was read, and a payload-less input leaves the mask at 0.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // The nested serializer substitutes Unknown for a missing progress, so any
                    // payload that is present always yields a ProgressPayload.
                    payload = dec.decodeSerializableElement(descriptor, 0, ChatTasksDatabaseMigratePayloadSerializer, payload)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The check runs only after the structure has been closed, so the whole input is consumed
        // before an error is reported.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // The mask check guarantees payload was set, so requireNotNull only narrows the type.
        return ChatTasksDatabaseMigrateMessage(requireNotNull(payload))
    }

    override fun serialize(encoder: Encoder, value: ChatTasksDatabaseMigrateMessage) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        // payload is always written, although the nested serializer may leave it empty when
        // progress is Unknown.
        enc.encodeSerializableElement(descriptor, 0, ChatTasksDatabaseMigratePayloadSerializer, value.payload)
        enc.endStructure(descriptor)
    }

    /**
     * There are no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
