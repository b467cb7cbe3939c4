package app.ui.copy

import androidx.compose.runtime.MutableState
import L8.F_2
import android.text.SpannableStringBuilder
import u7.J_2

/** Runs the loader on the text and stores the result as annotated text in [output]. */
class AnnotatedTextLoader(
    val loader: suspend (String, String) -> CharSequence,
    val text: String,
    val key: String,
    val output: MutableState<Any?>
) : suspend (F_2) -> Unit {
    override suspend fun invoke(scope: F_2) {
        val generated = loader.invoke(text, key)
        // Any other CharSequence is first copied into a SpannableStringBuilder, so J_2.a0 always
        // receives a builder.
        val typed = if (generated is SpannableStringBuilder) {
            J_2.a0(generated)
        } else {
            J_2.a0(SpannableStringBuilder(generated))
        }
        output.value = typed
    }
}
