/*
 * Encodes InitialInstanceRoute as a two-element structure of strings, with id at index 0 and
 * initialPrompt at index 1. deserialize collects whichever elements the decoder yields, in any
 * order, and marks each one in seen1. It then leaves the InitialInstanceRoute seen1 constructor to
 * reject incomplete input, while serialize always writes both elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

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

object InitialInstanceRouteSerializer : GeneratedSerializer<InitialInstanceRoute> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.ui.navigation.InitialInstanceRoute", this, 2)
        .apply {
          // Neither element is optional, so a missing one is reported by the constructor's check
          // rather than filled with a default.
          addElement("id", false)
          addElement("initialPrompt", false)
        }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(), String.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): InitialInstanceRoute {
    val descriptor: SerialDescriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var seen1: Int = 0
    var id: String? = null
    var initialPrompt: String? = null
    var done: Boolean = true
    while (done) {
      val index: Int = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        // Index 0 sets bit 1 and index 1 sets bit 2; reading both gives seen1 = 3, the only value
        // the constructor accepts.
        when(index) {
          0 -> {
            id = input.decodeStringElement(descriptor, 0)
            seen1 = seen1 or 1
          }
          1 -> {
            initialPrompt = input.decodeStringElement(descriptor, 1)
            seen1 = seen1 or 2
          }
          else -> throw UnknownFieldException(index)
        }
      } else done = false
    }
    input.endStructure(descriptor)
    // Unread fields are still null here; the constructor throws before they would be used.
    return InitialInstanceRoute(seen1, id, initialPrompt)
  }

  override fun serialize(encoder: Encoder, value: InitialInstanceRoute) {
    val  descriptor: SerialDescriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // Both elements are written in index order with no default check, matching their required
    // status on decode.
    output.encodeStringElement(descriptor, 0, value.id)
    output.encodeStringElement(descriptor, 1, value.initialPrompt)
    output.endStructure(descriptor)
  }
}
