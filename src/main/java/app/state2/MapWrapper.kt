/*
 * Provides two shared one-argument functions: wrap casts its input to a mutable map and builds a
 * MapState on it.
 */
package app.state2

private class MapWrapper private constructor(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val map = input as MutableMap<Any?, Any?>
                MapState(map)
            }
            else -> input
        }

    companion object {
        private val IDENTITY = MapWrapper(1)
        private val WRAP = MapWrapper(0)

        fun identity(): Function1<Any?, Any?> = IDENTITY
        fun wrap(): Function1<Any?, Any?> = WRAP
    }
}
