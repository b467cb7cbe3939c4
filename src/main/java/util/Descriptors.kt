/*
 * Exposes two library calls as plain functions: building a kotlinx.serialization descriptor from
 * an array of type parameters, and Compose's linear interpolation.
 */
package util

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * buildSerialDescriptor is internal serialization API, hence the opt-in; the array is spread into
 * its vararg.
 */
@OptIn(InternalSerializationApi::class)
fun buildDescriptor(
    serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Unit,
): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder)

/**
 * lerp(0f, 10f, 0.25f) is 2.5f; a fraction outside 0..1 extrapolates instead of clamping.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
