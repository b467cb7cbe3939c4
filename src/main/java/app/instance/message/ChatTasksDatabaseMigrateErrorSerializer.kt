/*
 * Maps ChatTasksDatabaseMigrateError to and from a one-element structure named
 * chat.tasks.database.migrate.error. Its required payload element is handled by
 * ChatTasksDatabaseMigrateErrorPayloadSerializer. deserialize walks element indices until
 * DECODE_DONE and records payload in a bit mask. After closing the structure it throws if payload
 * was absent. serialize always writes payload, so its output satisfies that check. The nested
 * serializer separately requires message, so a valid input needs both levels present.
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
object ChatTasksDatabaseMigrateErrorSerializer : GeneratedSerializer<ChatTasksDatabaseMigrateError> {
    /**
     * The chat.tasks.database.migrate.error name is fixed here, and the one element is declared as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("chat.tasks.database.migrate.error", this, 1).apply {
        addElement("payload", false)
    }

    /**
     * Element 0 is described by the payload serializer, which is the same object that deserialize
     * and serialize pass for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ChatTasksDatabaseMigrateErrorPayloadSerializer)

    override fun deserialize(decoder: Decoder): ChatTasksDatabaseMigrateError {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var payload: ChatTasksDatabaseMigrateErrorPayload? = null
        // Bit 0x1 records that payload was read. Input such as an empty object keeps it at 0 and
        // leads to the missing-field error.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // The current payload is passed as the previous value, so the decoder can
                    // update it if the element repeats.
                    payload = dec.decodeSerializableElement(descriptor, 0, ChatTasksDatabaseMigrateErrorPayloadSerializer, payload)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The check runs after endStructure, so the whole structure is consumed before a missing
        // payload is reported.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // The mask guarantees payload was assigned a decoded value, so requireNotNull here only
        // narrows the type.
        return ChatTasksDatabaseMigrateError(requireNotNull(payload))
    }

    override fun serialize(encoder: Encoder, value: ChatTasksDatabaseMigrateError) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        enc.encodeSerializableElement(descriptor, 0, ChatTasksDatabaseMigrateErrorPayloadSerializer, value.payload)
        enc.endStructure(descriptor)
    }

    /**
     * ChatTasksDatabaseMigrateError has no type parameters, so the shared empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
