/*
 * Encodes SubmitFeedback as a one-element structure holding instanceId at index 0. deserialize
 * reads until the decoder reports done and sets bit 1 of seen1 when the id arrives. The
 * SubmitFeedback seen1 constructor then rejects input without the id, while serialize always
 * writes it.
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

object SubmitFeedbackSerializer : GeneratedSerializer<SubmitFeedback> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.ui.navigation.SubmitFeedback", this, 1)
        .apply {
          // Marked required, so input lacking instanceId fails in the constructor instead of
          // decoding to a default.
          addElement("instanceId", false)
        }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): SubmitFeedback {
    val descriptor: SerialDescriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var seen1: Int = 0
    var id: String? = null
    var done: Boolean = true
    while (done) {
      val index: Int = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        // Only index 0 is known; any other index throws UnknownFieldException.
        if (index != 0) throw UnknownFieldException(index)
        id = input.decodeStringElement(descriptor, 0)
        seen1 = seen1 or 1
      } else done = false
    }
    input.endStructure(descriptor)
    // id is still null here if the element never arrived; the seen1 check throws before that null
    // is used.
    return SubmitFeedback(seen1, id)
  }

  override fun serialize(encoder: Encoder, value: SubmitFeedback) {
    val descriptor: SerialDescriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.instanceId)
    output.endStructure(descriptor)
  }
}
