/*
 * Serializes ProgressPayload as a structure whose single progress element is optional and defaults
 * to ChatTasksDatabaseMigrateProgress.Unknown. The element serializer is not named here but is
 * read from ProgressPayload.childSerializers[0].value, then cast to the progress type. When
 * decoding, an absent progress becomes Unknown instead of raising an error. When encoding, Unknown
 * is omitted unless the format asks for defaults. A payload holding Unknown therefore round-trips
 * through an empty structure.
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

@OptIn(InternalSerializationApi::class)
object ChatTasksDatabaseMigratePayloadSerializer : GeneratedSerializer<ProgressPayload> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatTasksDatabaseMigrate.Payload", this, 1).apply {
        // true marks progress as optional. This is why deserialize has no missing-field check and
        // instead substitutes Unknown.
        addElement("progress", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ProgressPayload.childSerializers[0].value)

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProgressPayload {
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        // Entries are read through .value, and the unchecked cast below assumes entry 0 serializes
        // ChatTasksDatabaseMigrateProgress.
        val serializers = ProgressPayload.childSerializers
        var progress: ChatTasksDatabaseMigrateProgress? = null
        var bitMask0 = 0
        var done = false
        while (!done) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> {
                    // The result of the cast is used as the serializer for index 0. If the entry
                    // handled a different type, the failure would only surface at runtime.
                    progress = dec.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<ChatTasksDatabaseMigrateProgress>, progress)
                    bitMask0 = bitMask0 or 0x1
                }
                CompositeDecoder.DECODE_DONE -> done = true
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // For example, an empty structure leaves progress null, so the payload becomes
        // ProgressPayload(Unknown).
        return ProgressPayload(progress ?: ChatTasksDatabaseMigrateProgress.Unknown)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ProgressPayload) {
        val descriptor = descriptor
        val enc = encoder.beginStructure(descriptor)
        // The format answers this per element, for example according to a setting for encoding
        // default values.
        val encodeDefault = enc.shouldEncodeElementDefault(descriptor, 0)
        val progress = value.progress
        // The default progress is written only when the format asks for defaults.
        if (encodeDefault || progress != ChatTasksDatabaseMigrateProgress.Unknown) {
            // The same childSerializers entry is used as in deserialize, so encoding and decoding
            // agree on the element format.
            enc.encodeSerializableElement(descriptor, 0, ProgressPayload.childSerializers[0].value as KSerializer<ChatTasksDatabaseMigrateProgress>, progress)
        }
        enc.endStructure(descriptor)
    }

    /**
     * ProgressPayload is not generic, so the empty array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
