package q5

import dagger.hilt.EntryPoints

/** Looks up an entry point on a component or on the holder of one. */
object EntryPointLookup {
    fun <T> get(entryPoint: Class<T>, component: Any): T = EntryPoints.get(component, entryPoint)
}
