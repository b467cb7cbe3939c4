/*
 * Joins two modifiers in order, the first applied before the second.
 */
package app.modifier

import androidx.compose.ui.Modifier

object ModifierFactory {
    fun chain(first: Modifier, second: Modifier): Modifier = first.then(second)
}
