@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

/** A descriptor's hash code from its name, kind, elements and type parameters. */
fun hashCodeOf(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParameters)
