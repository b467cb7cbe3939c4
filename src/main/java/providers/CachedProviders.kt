package providers

import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Scopes bindings to their component. */
object CachedProviders {
    /** A provider that builds [provider]'s value on the first get() and returns that value from then on. */
    @JvmStatic
    fun of(provider: Provider<*>): ObjectProvider = object : ObjectProvider {
        private val cached = DoubleCheck.provider(provider)

        override fun get(): Any? = cached.get()
    }
}
