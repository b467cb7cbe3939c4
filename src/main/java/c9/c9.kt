/*
 * Reaches into kotlinx.serialization internals: a descriptor's JSON naming strategy, and, by
 * reflection, an encoder's putElement method and a TaggedEncoder's tag stack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package c9

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.TaggedEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.namingStrategy

typealias p_2 = Encoder

object m_2 {
    fun o(descriptor: SerialDescriptor, json: Json) = descriptor.namingStrategy(json)
}

fun Encoder.L(element: JsonElement, key: String) {
    // getMethod searches the encoder's runtime class, so the receiver must declare
    // putElement(String, JsonElement); otherwise NoSuchMethodException is thrown.
    javaClass.getMethod("putElement", String::class.java, JsonElement::class.java).apply { isAccessible = true }.invoke(this, key, element)
}

/**
 * The receiver must be a TaggedEncoder, or reading the field throws.
 */
val Encoder.a_3: List<Any?>
    get() = TaggedEncoder::class.java.getDeclaredField("tagStack").apply { isAccessible = true }.get(this) as List<Any?>
