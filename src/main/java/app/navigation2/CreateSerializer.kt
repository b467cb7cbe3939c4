/*
 * Converts CreateWithFocus to and from a one-element structure holding the boolean focusInput.
 * deserialize reads elements until the decoder reports done, setting a bit in seen1 when
 * focusInput arrives, and passes both values to the CreateWithFocus constructor. serialize writes
 * the element only when it is true or the format asks for defaults.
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

object CreateSerializer : GeneratedSerializer<CreateWithFocus> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.instance.appbuilder.android.ui.navigation.Create",
      this, 1).apply {
        // The true flag marks focusInput optional, so input without it is accepted and the local
        // keeps its false starting value.
        addElement("focusInput", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): CreateWithFocus {
    val descriptor: SerialDescriptor = this.descriptor
    val input = decoder.beginStructure(descriptor)
    var seen1: Int = 0
    var focusInput: Boolean = false
    // Despite its name, done set to true keeps the loop running; only DECODE_DONE clears it.
    var done: Boolean = true
    while (done) {
      val index: Int = input.decodeElementIndex(descriptor)
      if (index != CompositeDecoder.DECODE_DONE) {
        if (index != 0) throw UnknownFieldException(index)
        focusInput = input.decodeBooleanElement(descriptor, 0)
        seen1 = seen1 or 1
      } else done = false
    }
    input.endStructure(descriptor)
    return CreateWithFocus(seen1, focusInput)
  }

  override fun serialize(encoder: Encoder, value: CreateWithFocus) {
    val descriptor: SerialDescriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    val shouldEncodeElementDefault: Boolean = output.shouldEncodeElementDefault(descriptor, 0)
    // Example: focusInput false under a format that skips defaults writes an empty structure,
    // which deserialize reads back with focusInput left false.
    if (shouldEncodeElementDefault or value.focusInput) output.encodeBooleanElement(descriptor, 0,
        value.focusInput)
    output.endStructure(descriptor)
  }
}
