/*
 * Modifier transform run in composition: it casts the first argument to a Modifier, ignores the
 * int flags, and returns it chained with ModifierSize(3, 1) and then ModifierSize(3, 0) inside one
 * replaceable group.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.layoutmodifiers.ModifierSize
import app.modifier.ModifierFactory

object ConditionalModifier : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        modifier: Any?,
        c: Any?,
        ignored: Any?
    ): Modifier {

        val base = modifier as Modifier
        val state = c as Composer
        (ignored as Number).toInt()

        state.startReplaceableGroup(1854450479)

        val widthApplied = ModifierFactory.chain(
            base,
            ModifierSize(3, 1)
        )

        val finalModifier = ModifierFactory.chain(
            widthApplied,
            ModifierSize(3, 0)
        )

        state.endReplaceableGroup()
        return finalModifier
    }
}
