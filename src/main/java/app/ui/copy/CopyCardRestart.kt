package app.ui.copy

import androidx.compose.runtime.Composer

/** Recomposes renderCardFromNode with the arguments of its last call. */
class CopyCardRestart(
    val content: String, val node: u9.a_2, val loader: suspend (String, String) -> CharSequence, val changed: Int, val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = renderCardFromNode(content, node, loader, composer, changed or 1)
}
