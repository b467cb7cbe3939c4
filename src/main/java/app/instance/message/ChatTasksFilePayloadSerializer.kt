/*
 * Encodes and decodes ChatTasksFilePayload as a structure of path, progress and type, in that
 * index order. Path is required and always written. Progress and type are optional and are written
 * only when the format asks for defaults or when they differ from Unknown. Decoding accepts
 * elements in any order and sets bit 1, 2 or 4 in a mask as path, progress or type is read. It
 * then throws MissingFieldException if path is absent and substitutes Unknown for a missing
 * optional field. Indices 0, 1 and 2 and bits 1, 2 and 4 must change together if elements are
 * added or reordered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
object ChatTasksFilePayloadSerializer : KSerializer<ChatTasksFilePayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "ai.instance.appbuilder.android.data.model.instance.InstanceResponse.ChatTasksFile.Payload"
    ) {
        // Path is not marked optional, which matches the required-field check in deserialize.
        element(elementName = "path", descriptor = String.serializer().descriptor)
        element(
            elementName = "progress",
            descriptor = ChatTasksDatabaseMigrateProgress.serializer().descriptor,
            annotations = emptyList(),
            isOptional = true
        )
        element(
            elementName = "type",
            descriptor = ChatTasksFileType.serializer().descriptor,
            annotations = emptyList(),
            isOptional = true
        )
    }

    override fun serialize(encoder: Encoder, value: ChatTasksFilePayload) {
        encoder.beginStructure(descriptor = descriptor).also {
            it.encodeStringElement(descriptor, 0, value.path)
            // Example: with progress Unknown, a type set and no request for defaults, only path
            // and type are written.
            if (it.shouldEncodeElementDefault(descriptor, 1) || (value.progress !=
                        ChatTasksDatabaseMigrateProgress.Unknown)
            ) {
                it.encodeSerializableElement(descriptor, 1, ChatTasksDatabaseMigrateProgress.serializer(), value.progress)
            }
            if (it.shouldEncodeElementDefault(descriptor, 2) || (value.type !=
                        ChatTasksFileType.Unknown)
            ) {
                it.encodeSerializableElement(descriptor, 2, ChatTasksFileType.serializer(), value.type)
            }
            it.endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): ChatTasksFilePayload =
        decoder.beginStructure(descriptor).let {
            // There is one nullable holder per element; whether each holds a decoded value is
            // known from opt, not from null.
            var element: String? = null
            var element_: ChatTasksDatabaseMigrateProgress? = null
            var element__: ChatTasksFileType? = null
            // bit mask of the elements that were read
            var opt = 0
            var loop = true
            while (loop) {
                when (val index = it.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        // Path is a plain string, so it is read directly without a previous value,
                        // and a repeated key simply overwrites it.
                        element = it.decodeStringElement(descriptor, 0)
                            .also { newValue -> opt = opt or 1 }
                    }

                    1 -> {
                        // The previous progress is handed to the serializer, so a repeated key
                        // decodes with the earlier value available; bit 2 records that progress
                        // was read.
                        element_.also { prev ->
                            element_ = it.decodeSerializableElement(
                                descriptor,
                                1,
                                ChatTasksDatabaseMigrateProgress.serializer(),
                                prev
                            ).also { newValue -> opt = opt or 2 }
                        }
                    }

                    2 -> {
                        element__.also { prev ->
                            element__ =
                                it.decodeSerializableElement(descriptor, 2, ChatTasksFileType.serializer(), prev)
                                    .also { newValue -> opt = opt or 4 }
                        }
                    }

                    else -> throw UnknownFieldException(index)
                }
            }

            it.endStructure(descriptor)
            // Example: input containing only type yields opt 4; bit 1 is clear, so this throws
            // naming path.
            if ((opt and 1) == 0) throw MissingFieldException("path", descriptor.serialName)
            // Example: reading only path gives opt 1, so progress and type both come out as
            // Unknown.
            ChatTasksFilePayload(
                element!!,
                if ((opt and 2) == 0) ChatTasksDatabaseMigrateProgress.Unknown else element_!!,
                if ((opt and 4) == 0) ChatTasksFileType.Unknown else element__!!
            )
        }
}
