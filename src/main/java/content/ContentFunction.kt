package content

import androidx.compose.runtime.Composer

/** Composable content called with an explicit composer and changed flags. */
fun interface ContentFunction {
    fun render(composer: Composer, changed: Int)
}
