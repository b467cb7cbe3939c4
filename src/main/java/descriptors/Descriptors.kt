/*
 * Exposes kotlinx.serialization descriptor types and helpers: aliases for the descriptor, its
 * built implementation and the open polymorphic kind, a wrapper that ties a descriptor to a
 * contextual class, and the type-parameter descriptors read by reflection. The file-level
 * suppressions let it reach internal library declarations. The reflective read depends on the
 * private field typeParametersDescriptors, and getDeclaredField throws if no such field exists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package descriptors

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.withContext
import kotlin.reflect.KClass

typealias ElementDescriptor = SerialDescriptor
typealias BuiltDescriptor = SerialDescriptorImpl
typealias OpenPolymorphicKind = PolymorphicKind.OPEN

/** The descriptor, knowing the class it is contextual to. */
fun ContextualDescriptor(original: SerialDescriptor, context: KClass<*>): SerialDescriptor = original.withContext(context)

/** The descriptors of the type parameters. */
@Suppress("UNCHECKED_CAST")
val SerialDescriptorImpl.typeParameters: Array<SerialDescriptor>
    get() = SerialDescriptorImpl::class.java.getDeclaredField("typeParametersDescriptors")
        .apply { isAccessible = true }.get(this) as Array<SerialDescriptor>
