@file:Suppress("UNCHECKED_CAST")

package g1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

typealias s_2 = Modifier
typealias h_2 = Alignment.Horizontal
typealias r_2 = Modifier.Node

/** Modifier, the empty modifier. */
object p_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment: a TopStart, e Center, q Top, r CenterVertically, t Start, u CenterHorizontally. */
object c_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val q: Alignment.Vertical = Alignment.Top
    @JvmField val r: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val t: Alignment.Horizontal = Alignment.Start
    @JvmField val u: Alignment.Horizontal = Alignment.CenterHorizontally
}

object a_2 {
    /** Modifier.composed(factory), without inspector info. */
    @JvmStatic fun a(modifier: Modifier, factory: Any): Modifier =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)

    @JvmStatic fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
