package C

import androidx.compose.runtime.Composer
import app.ui.copy.renderCard

/** R8-merged restart lambda: kind 5 recomposes renderCard with the arguments of its last call. */
class M_2(
    val content: String, val label: String?, val loader: suspend (String, String) -> CharSequence, val changed: Int, val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = renderCard(content, label, loader, composer, changed or 1)
}
