/*
 * Lets a caller that holds a composed-modifier factory as an untyped object attach it to a
 * modifier. It also resolves a modifier's composed elements against a given composer.
 */
@file:Suppress("UNCHECKED_CAST")

package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

object a_2 {
    /** Modifier.composed(factory), without inspector info. */
    @JvmStatic fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
