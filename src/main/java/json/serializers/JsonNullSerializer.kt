/*
 * Reads and writes JsonNull only with the Json format, because both directions call the
 * Json-specific accessor first. Decoding succeeds only when the next token is a null, and encoding
 * always writes a null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package json.serializers

import app.ui.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

/**
 * A serializer for [JsonNull].
 */
public object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor = UiHelpers.createSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)
    override fun deserialize(decoder: Decoder): JsonNull {
        decoder.asJsonDecoder() // guaranteed format
        // decodeNotNullMark is false when the next value is null, so that case returns the
        // singleton, and any other token falls through to the exception.
        if (!decoder.decodeNotNullMark()) return JsonNull
        throw JsonDecodingException("Expected 'null' literal")
    }

    override fun serialize(encoder: Encoder, value: JsonNull) {
        encoder.asJsonEncoder()
        encoder.encodeNull()
    }
}
