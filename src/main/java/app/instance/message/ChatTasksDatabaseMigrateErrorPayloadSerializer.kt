/*
 * Reads and writes ChatTasksDatabaseMigrateErrorPayload as a structure with one required string
 * element, message, under a long dotted serial name. The string goes through decodeStringElement
 * and encodeStringElement with no nested serializer. While decoding, a bit mask records whether
 * message was seen. After endStructure, a missing message raises a missing-field error instead of
 * producing a payload. ChatTasksDatabaseMigrateErrorSerializer wraps this object as the payload of
 * the chat.tasks.database.migrate.error structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ChatTasksDatabaseMigrateErrorPayloadSerializer : GeneratedSerializer<ChatTasksDatabaseMigrateErrorPayload> {
    /**
     * false on addElement marks message as required, which matches the mask check in deserialize
     * rather than any default value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatTasksDatabaseMigrateError.Payload", this, 1).apply {
        addElement("message", false)
    }

    /**
     * String.serializer() describes the single element for callers that inspect child serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ChatTasksDatabaseMigrateErrorPayload {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var message: String? = null
        // The mask starts at 0, and reading message sets bit 0x1. For example, an input with
        // message "x" yields 0x1 and a payload holding "x".
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // If message repeats, the later string replaces the earlier one.
                    message = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                // DECODE_DONE ends the loop, and any other unexpected index throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // With the bit unset this throws, so the constructor below only ever sees a decoded
        // string.
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        return ChatTasksDatabaseMigrateErrorPayload(requireNotNull(message))
    }

    override fun serialize(encoder: Encoder, value: ChatTasksDatabaseMigrateErrorPayload) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        // message is always written, so serialized output always contains the field that
        // deserialize requires.
        enc.encodeStringElement(descriptor, 0, value.message)
        enc.endStructure(descriptor)
    }

    /**
     * No generic parameters exist, so the empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
