package C3

import java.io.Serializable

/** ProfileInstaller.DiagnosticsCallback as the shrinker left it: b the result, d the diagnostic. */
interface d_2 {
    fun b(code: Int, data: Serializable?)
    fun d()
}
