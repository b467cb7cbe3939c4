package l8

import G7.N_2

/**
 * Scope without members: every lookup is empty, and the name sets are collected from [b].
 */
abstract class p_2 : o_2 {
    override fun e(name: b8.f_2, location: L7.c_2): Collection<Any?> =
        emptyList()

    override fun a(name: b8.f_2, location: L7.a_2): Collection<Any?> =
        emptyList()

    override fun g(name: b8.f_2, location: L7.a_2): D7.h_2? =
        null

    override fun b(
        kindFilter: f_2,
        nameFilter: (b8.f_2) -> Boolean,
    ): Collection<Any?> =
        emptyList()

    override fun f(): Set<b8.f_2>? =
        null

    /**
     * Only N_2 results supply names, and with the empty b above this set stays empty unless a
     * subclass overrides b.
     */
    override fun c(): Set<b8.f_2> =
        b(f_2.p, B8.c_2.a).filterIsInstance<N_2>().mapTo(mutableSetOf()) { it.name }

    override fun d(): Set<b8.f_2> =
        b(f_2.q, B8.c_2.a).filterIsInstance<N_2>().mapTo(mutableSetOf()) { it.name }
}
