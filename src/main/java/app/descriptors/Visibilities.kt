/*
 * Gives short names to kotlin-reflect's descriptor visibilities.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

typealias Visibility = kotlin.reflect.jvm.internal.impl.descriptors.Visibility

/**
 * Each getter reads its object's INSTANCE on every access, so comparing by identity works.
 */
val PrivateVisibility: Visibility get() = Visibilities.Private.INSTANCE
val PrivateToThisVisibility: Visibility get() = Visibilities.PrivateToThis.INSTANCE
val ProtectedVisibility: Visibility get() = Visibilities.Protected.INSTANCE
val InternalVisibility: Visibility get() = Visibilities.Internal.INSTANCE
