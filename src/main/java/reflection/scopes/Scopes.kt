/*
 * Gives kotlin-reflect's resolution scope and kind filter local names, and wraps the scope lookup
 * that returns the descriptors passing both a kind filter and a name predicate.
 */
package reflection.scopes

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope

typealias DeclarationScope = ResolutionScope
typealias KindFilter = DescriptorKindFilter

/**
 * Passes both filters unchanged to getContributedDescriptors.
 */
fun ResolutionScope.descriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<DeclarationDescriptor> =
    getContributedDescriptors(kindFilter, nameFilter)

object NameFilters {
    val ALL: (Name) -> Boolean get() = B8.c_2.a
}
