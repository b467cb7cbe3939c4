package l8

import G7.N_2

/**
 * Scope without members: every lookup is empty, and the name sets are collected from [getContributedDescriptors].
 */
abstract class p_2 : o_2 {
    override fun getContributedVariables(name: b8.f_2, location: L7.c_2): Collection<D7.N_2> =
        emptyList()

    override fun getContributedFunctions(name: b8.f_2, location: L7.a_2): Collection<N_2> =
        emptyList()

    override fun getContributedClassifier(name: b8.f_2, location: L7.a_2): D7.h_2? =
        null

    override fun getContributedDescriptors(
        kindFilter: f_2,
        nameFilter: (b8.f_2) -> Boolean,
    ): Collection<D7.k_2> =
        emptyList()

    override fun getClassifierNames(): Set<b8.f_2>? =
        null

    /**
     * Only N_2 results supply names, and with the empty getContributedDescriptors above this set
     * stays empty unless a subclass overrides it.
     */
    override fun getFunctionNames(): Set<b8.f_2> =
        getContributedDescriptors(f_2.FUNCTIONS, B8.c_2.a).filterIsInstance<N_2>().mapTo(mutableSetOf()) { it.name }

    override fun getVariableNames(): Set<b8.f_2> =
        getContributedDescriptors(f_2.VARIABLES, B8.c_2.a).filterIsInstance<N_2>().mapTo(mutableSetOf()) { it.name }
}
