package z3

import androidx.compose.runtime.Composer

object a_2 {
    /** Closes the current replace group, opens the next one under key and returns its remembered value. */
    @JvmStatic fun j(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
