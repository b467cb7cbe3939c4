/*
 * Reaches into kotlinx.serialization internals. It builds enum descriptors, reads private fields
 * of serializers by reflection, and adds elements to plugin-generated descriptors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

typealias A_2 = KSerializer<*>
typealias d0_2 = SerialDescriptor
typealias r0_2 = KSerializer<Triple<*, *, *>>
typealias z = SerialDescriptor

object q0_2 { val b = String.serializer().descriptor }

fun z(serialName: String, elementsCount: Int): SerialDescriptor = EnumDescriptor(serialName, elementsCount)

/**
 * Looks only at fields declared on the receiver's own class, not its superclasses. A missing name
 * throws NoSuchFieldException.
 */
private fun Any.privateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

val KSerializer<Triple<*, *, *>>.a: KSerializer<*> get() = privateField("aSerializer") as KSerializer<*>
/**
 * The JVM names keep these getters from clashing with the b and c defined for KSerializer<*>
 * below.
 */
@get:JvmName("tripleB") val KSerializer<Triple<*, *, *>>.b: KSerializer<*> get() = privateField("bSerializer") as KSerializer<*>
@get:JvmName("tripleC") val KSerializer<Triple<*, *, *>>.c: KSerializer<*> get() = privateField("cSerializer") as KSerializer<*>
val KSerializer<*>.b: Any? get() = privateField("values")
/**
 * Reads _annotations from an ObjectSerializer and overriddenDescriptor from any other serializer.
 */
val KSerializer<*>.c: Any? get() = privateField(if (this is ObjectSerializer<*>) "_annotations" else "overriddenDescriptor")

val SerialDescriptor.e: List<String> get() = elementNames.toList()
fun SerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
/**
 * Works only on plugin-generated descriptors; any other descriptor fails the cast with
 * ClassCastException.
 */
fun SerialDescriptor.k(name: String, isOptional: Boolean) = (this as PluginGeneratedSerialDescriptor).addElement(name, isOptional)
