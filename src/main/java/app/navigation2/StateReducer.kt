package app.navigation2

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/**
 * Fade transitions of the navigation graphs; [kind] gives the slot: the enter and pop-enter kinds
 * fade in, the rest fade out.
 */
class StateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        13, 15, 18, 20, 22, 24, 27, 29 -> fadeIn()
        else -> fadeOut()
    }
}
