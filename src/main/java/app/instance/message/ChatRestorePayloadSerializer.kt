/*
 * Converts ChatRestorePayload to and from a structure with one required string element,
 * snapshotId, under a long dotted serial name. Strings are read and written directly with
 * decodeStringElement and encodeStringElement, so no child serializer object is needed on that
 * path. Decoding collects snapshotId while walking the element indices and flags it in a bit mask.
 * After endStructure, the absence of that flag raises a missing-field error. ChatRestoreSerializer
 * nests this serializer as its payload element.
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
object ChatRestorePayloadSerializer : GeneratedSerializer<ChatRestorePayload> {
    /**
     * The serial name is a fixed string that formats may use for the structure, and it is not
     * derived from this class's package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.data.model.instance.InstanceRequest.ChatRestore.Payload", this, 1).apply {
        addElement("snapshotId", false)
    }

    /**
     * String.serializer() describes element 0 for tooling that reads childSerializers, while
     * deserialize and serialize handle the string directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ChatRestorePayload {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        var snapshotId: String? = null
        // For example, an input with snapshotId "s1" sets bit 0x1 and yields
        // ChatRestorePayload("s1"), while an empty object leaves 0 and fails.
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated snapshotId key overwrites the earlier value, because there is no
                    // previous value to merge with.
                    snapshotId = dec.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        if ((bitMask0 and 0x1) != 0x1) throwMissingFieldException(bitMask0, 0x1, descriptor)
        // Reaching this line means the mask check passed, so snapshotId is non-null.
        return ChatRestorePayload(requireNotNull(snapshotId))
    }

    override fun serialize(encoder: Encoder, value: ChatRestorePayload) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.snapshotId)
        enc.endStructure(descriptor)
    }

    /**
     * ChatRestorePayload is not generic, so this returns the shared empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
