/*
 * Exposes a polymorphic serializer's base class and builds descriptor-filling lambdas from a
 * sealed serializer's descriptor.
 */
@file:OptIn(InternalSerializationApi::class)

package W8

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.descriptors.elementNames
import kotlin.reflect.KClass

typealias d_2 = PolymorphicSerializer<*>
typealias f_2 = SealedClassSerializer<*>
typealias j_2 = SerializationException

val PolymorphicSerializer<*>.a: KClass<*> get() = baseClass

/**
 * Copies each element name with its descriptor pairwise, in index order, then the annotations. A
 * source with elements "type" and "value" leaves the builder with "type" at index 0 and "value" at
 * index 1.
 */
fun e_2(source: SealedClassSerializer<*>, kind: Int): (ClassSerialDescriptorBuilder) -> Unit = { builder ->
    val descriptor = source.descriptor
    descriptor.elementNames.zip(descriptor.elementDescriptors).forEach { (name, element) -> builder.element(name, element) }
    builder.annotations = descriptor.annotations
}
