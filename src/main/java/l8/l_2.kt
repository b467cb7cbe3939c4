package l8

import G7.N_2

/**
 * Shared function objects: [b] accepts every name, while [c], [d] and [e] return their argument
 * unchanged as the selector for `selectMostSpecificInEachOverridableGroup`.
 */
class l_2(
    @JvmField val a: Int,
) : (Any?) -> Any {
    /**
     * A mismatched argument throws ClassCastException instead of yielding false, so every mode
     * assumes callers pass the expected type.
     */
    override fun invoke(p1: Any?): Any {
        return when (a) {
            0 -> {
                p1 as b8.f_2
                true
            }
            1 -> p1 as N_2
            2 -> p1 as D7.N_2
            else -> p1 as D7.b_2
        }
    }

    companion object {
        @JvmField
        val b: l_2 = l_2(0)

        @JvmField
        val c: l_2 = l_2(1)

        @JvmField
        val d: l_2 = l_2(2)

        @JvmField
        val e: l_2 = l_2(3)
    }
}
