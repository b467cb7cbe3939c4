package l8

import G7.N_2

/**
 * Lazily builds the members of [b]: kind 0 gives the two functions created for its class,
 * any other kind the single optional member, or nothing when [s_2.c] is not set.
 */
class r_2(
    @JvmField val b: s_2,
    @JvmField val a: Int,
) : () -> Any {
    override fun invoke(): Any {
        val ctx = b.b
        return when (a) {
            0 -> listOf<N_2>(
                e8.k_2.i(ctx),
                e8.k_2.j(ctx),
            )
            else -> if (b.c) {
                // filterNotNull turns a null result from h into an empty list, so callers never
                // receive a null element.
                listOf(e8.k_2.h(ctx)).filterNotNull()
            } else {
                emptyList()
            }
        }
    }
}
