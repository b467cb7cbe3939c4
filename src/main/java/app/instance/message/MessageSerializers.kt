/*
 * Provides the serializers that socket messages use. Most are named objects that delegate to a
 * class's generated serializer. The status messages are built from SingleElementSerializer, which
 * nests a one-field payload inside a one-field message. Decoding chat.status first reads the
 * required payload element, then the optional status inside it, which falls back to Unknown.
 */
package app.instance.message

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Each of these objects forwards every call to its type's generated serializer, so it encodes
 * exactly as that class does; ChatConfirmationPayloadSerializer and TextPayloadSerializer both
 * forward to TextPayload's.
 */
object ContentPayloadSerializer : KSerializer<ContentPayload> by ContentPayload.serializer()
object TextPayloadSerializer : KSerializer<TextPayload> by TextPayload.serializer()
object ChatErrorSerializer : KSerializer<ChatError> by ChatError.serializer()
object ChatErrorPayloadSerializer : KSerializer<ChatErrorPayload> by ChatErrorPayload.serializer()
object ChatSendSerializer : KSerializer<ChatMessage> by ChatMessage.serializer()
object ChatMessagePayloadSerializer : KSerializer<ChatMessagePayload> by ChatMessagePayload.serializer()
object ChatExplanationSerializer : KSerializer<ChatExplanation> by ChatExplanation.serializer()
object ChatTextSerializer : KSerializer<ChatText> by ChatText.serializer()
object ChatConfirmationSerializer : KSerializer<ChatConfirmation> by ChatConfirmation.serializer()
object ChatConfirmationPayloadSerializer : KSerializer<TextPayload> by TextPayload.serializer()
object ChatCompletedSerializer : KSerializer<ChatCompleted> by ChatCompleted.serializer()
object ChatCompletedPayloadSerializer : KSerializer<ChatCompletedPayload> by ChatCompletedPayload.serializer()
object ChatTasksPayloadSerializer : KSerializer<ChatTasksPayload> by ChatTasksPayload.serializer()

/**
 * A null default makes payload required, so a chat.status message without it fails to decode.
 */
object ChatStatusSerializer : SingleElementSerializer<ChatStatusMessage, ModeChangePayload>(
    "chat.status", "payload", ChatStatusPayloadSerializer, null, ::ChatStatusMessage, { it.payload },
)

/**
 * With Unknown as the default, a payload with no status decodes to ModeChangePayload(1, Unknown)
 * instead of failing.
 */
object ChatStatusPayloadSerializer : SingleElementSerializer<ModeChangePayload, ChatStatusCode>(
    "ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatStatus.Payload", "status",
    ChatStatusCode.serializer(), ChatStatusCode.Unknown, { ModeChangePayload(1, it) }, { it.status },
)

object GetPackagesStatusSerializer : SingleElementSerializer<GetPackagesStatus, StateChangePayload>(
    "packages.status", "payload", GetPackagesStatusPayloadSerializer, null, ::GetPackagesStatus, { it.payload },
)

object GetPackagesStatusPayloadSerializer : SingleElementSerializer<StateChangePayload, PackageStatus>(
    "ai.instance.appbuilder.android.data.model.instance.InstanceResponse.GetPackagesStatus.Payload", "status",
    PackageStatus.serializer(), PackageStatus.Unknown, { StateChangePayload(1, it) }, { it.status },
)

/**
 * A structure of one element. Without [default] the element is required; with it, an absent
 * element decodes to [default].
 */
open class SingleElementSerializer<T, E>(
    serialName: String,
    private val elementName: String,
    private val element: KSerializer<E>,
    private val default: E?,
    private val wrap: (E) -> T,
    private val unwrap: (T) -> E,
) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        // The element is reported as optional exactly when a default is given, which matches the
        // check in deserialize.
        element(elementName, element.descriptor, isOptional = default != null)
    }

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) {
        // The element is always written, even when it equals the default.
        encodeSerializableElement(descriptor, 0, element, unwrap(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // Starting from the default lets an absent element yield it, while read records whether
        // index 0 appeared at all.
        var value = default
        var read = false
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // If the element appears more than once, the last value wins.
                0 -> {
                    value = decodeSerializableElement(descriptor, 0, element)
                    read = true
                }
                // The loop ends only at DECODE_DONE, and any index other than 0 throws.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index in ${descriptor.serialName}")
            }
        }
        // Example: ChatStatusSerializer given {} ends with read false and a null default, so it
        // throws MissingFieldException for payload in chat.status.
        if (!read && default == null) throw MissingFieldException(elementName, descriptor.serialName)
        // The unchecked cast holds because value is here either the non-null default or a decoded
        // element.
        wrap(value as E)
    }
}
