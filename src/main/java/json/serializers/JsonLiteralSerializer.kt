/*
 * Converts JsonLiteral values to and from JSON for kotlinx.serialization, and works only with the
 * Json format, since both directions first call the Json-specific decoder or encoder accessor.
 * Decoding reads a whole JSON element and keeps it only if it is a literal. Encoding tries each
 * output kind in a fixed order: quoted, then inline type, then long, unsigned long, double and
 * boolean, and falls back to a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package json.serializers

import app.ui.util.UiHelpers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

/**
 * A serializer for [JsonLiteral].
 *
 * Quoted content is written as a string. Unquoted content is written as a number or
 * boolean where it parses as one, and as a string otherwise.
 */
public object JsonLiteralSerializer : KSerializer<JsonLiteral> {

    override val descriptor: SerialDescriptor =
        UiHelpers.checkSerialName(
            "kotlinx.serialization.json.JsonLiteral",
            PrimitiveKind.STRING,
        )
    override fun deserialize(decoder: Decoder): JsonLiteral {
        val json = decoder.asJsonDecoder()
        val poly = json.decodeJsonElement()
        // An object, an array or a JSON null decodes to a non-literal element, so it ends here
        // with an exception that carries the element's text.
        return poly as? JsonLiteral
            ?: throw JsonDecodingException(
                -1,
                "Unexpected JSON element, expected JsonLiteral, had ${poly::class}",
                poly.toString(),
            )
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        // The result is discarded. The call only makes encoding with a non-Json format fail before
        // anything is written.
        encoder.asJsonEncoder()
        val content = value.content

        if (value.isString) {
            encoder.encodeString(content)
            return
        }

        // When an inline descriptor is attached, the content is written as a string through that
        // descriptor's encoder, so the format emits it in the form that type expects.
        val inlineType = value.coerceToInlineType
        if (inlineType != null) {
            encoder.encodeInline(inlineType).encodeString(content)
            return
        }

        // The order decides the output kind: "42" is written as a long, "18446744073709551615" is
        // too large for a long but fits an unsigned long, "1.5" is written as a double, and only
        // the exact text "true" or "false" becomes a boolean.
        content.toLongOrNull()?.let { return encoder.encodeLong(it) }
        content.toULongOrNull()?.let {
            // The unsigned value's bits are passed as a signed long, and the ULong descriptor
            // tells the encoder to print it as unsigned.
            return encoder.encodeInline(ULong.serializer().descriptor).encodeLong(it.toLong())
        }
        content.toDoubleOrNull()?.let { return encoder.encodeDouble(it) }
        content.toBooleanStrictOrNull()?.let { return encoder.encodeBoolean(it) }

        encoder.encodeString(content)
    }
}
