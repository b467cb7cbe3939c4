@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package O6

import android.os.Bundle
import androidx.savedstate.read

/** SavedStateReader's getSavedState and getSavedStateList. */
object K_2 {
    fun G(state: Bundle, key: String): Bundle = state.read { getSavedState(key) }

    fun H(state: Bundle, key: String): List<Bundle> = state.read { getSavedStateList(key) }
}

/** An R8-merged lambda; kind 4 runs block on the DrawScope it is given. */
class J_2(private val kind: Int, private val block: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = (block as (Any?) -> Any?)(scope)
}
