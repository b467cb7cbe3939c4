/*
 * Adapts the label-and-value row to a static entry point that takes a Composer and change flags.
 */
package Q

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.login2.LabeledText
import app.ui.compose.invokeComposable

/** The settings' label-and-value row (app.login2.LabeledText) in compiled form. */
object o_2 {
    /**
     * A null modifier becomes a plain Modifier; changed is not read.
     */
    @JvmStatic
    fun a(label: Int, value: String, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { LabeledText(label, value, modifier ?: Modifier) }
}
