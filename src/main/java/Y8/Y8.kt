/*
 * Gives short names to kotlinx.serialization descriptor types, kinds and members. One object holds
 * each kind constant, a property reads and writes the builder's annotations, and getters return a
 * descriptor's serial name, element count, element names, kind and element annotations.
 */
package Y8

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames

typealias a_2 = ClassSerialDescriptorBuilder
typealias g_2 = SerialDescriptor
typealias h_2 = SerialDescriptor

object c_2 { val g = PolymorphicKind.SEALED }
object j_2 { val f = SerialKind.CONTEXTUAL }
object k_2 { val f = SerialKind.ENUM }
object l_2 { val i = StructureKind.OBJECT }

var ClassSerialDescriptorBuilder.b: List<Annotation>
    get() = annotations
    set(value) { annotations = value }

fun SerialDescriptor.b(): String = serialName
fun SerialDescriptor.c(): Int = elementsCount
fun SerialDescriptor.d(index: Int): String = getElementName(index)
fun SerialDescriptor.e(): SerialKind = kind
/**
 * index must be below the element count; larger indexes are rejected by the descriptor.
 */
fun SerialDescriptor.h(index: Int): List<Annotation> = getElementAnnotations(index)

/**
 * Each read builds a new list in element index order. g does the same for the element descriptors.
 */
val SerialDescriptor.f: List<String> get() = elementNames.toList()
val SerialDescriptor.g: List<SerialDescriptor> get() = elementDescriptors.toList()
