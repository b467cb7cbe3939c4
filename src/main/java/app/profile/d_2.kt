package app.profile

import java.security.Provider

/** ProfileInstallHandler under its shrunk name, as security.provider's Java callers build it: g makes the JCA engine. */
class d_2(kind: Int) {
    private val handler = ProfileInstallHandler(kind)

    fun g(provider: Provider?): Any = handler.createSha512Primitive(provider)
}
