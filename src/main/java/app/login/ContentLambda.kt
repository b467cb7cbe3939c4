/*
 * Supplies the body of a four-argument composable lambda with two behaviours chosen by kind. Kind
 * 0 draws a password-visibility icon button whose click flips a boolean state and whose icon
 * follows that state. Any other kind draws a checkbox whose label is a monospace text marker built
 * from the checked flag. Both branches follow the Compose changed-flags convention and skip
 * recomposition when their inputs are unchanged and the composer allows skipping. Kind 0 ignores
 * the first two arguments.
 */
package app.login

import app.design.swatch.ButtonStyles
import app.design.swatch.IconButton
import app.design.swatch.IconButtonVariant
import app.ui.util.CheckboxComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import i9.a_2.y as painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

class ContentLambda(
    private val source: Any?,
    private val kind: Int
) : (Any?, Any?, Any?, Int) -> Unit {
    override fun invoke(first: Any?, second: Any?, composer: Any?, flags: Int) {
        when (kind) {
            0 -> {
                val composer = composer as Composer
                val state = source as MutableState<Any?>

                // Skips only when bit 0x80 is set, bit 0x01 is clear and the composer reports that
                // it may skip; otherwise the button is emitted again.
                if ((flags and 0x81) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click handler is remembered inside this keyed group, so one ToggleLambda
                    // is created on first composition (when the slot holds Composer.Empty) and
                    // reused afterwards instead of being allocated on every recomposition.
                    composer.startReplaceGroup(5004770)
                    var onClick = composer.rememberedValue()
                    if (onClick == Composer.Empty) {
                        onClick = ToggleLambda(state, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    // The drawable id depends on state.value, so each click swaps the icon.
                    IconButton(
                        onClick as () -> Unit,
                        null,
                        ButtonStyles.SmallButtonStyle,
                        IconButtonVariant.Default,
                        false,
                        false,
                        painterResource(
                            if (state.value as Boolean) 2131230879 else 2131230880,
                            composer,
                            0
                        ),
                        null,
                        "Show password",
                        composer,
                        100666758,
                        178
                    )
                }
            }

            else -> {
                val checked = first as Boolean
                val modifier = second as Modifier
                val composer = composer as Composer

                var changed = flags
                // The composer is asked about a parameter only when its bits in flags are zero:
                // checked yields 4 if changed or 2 if not, and modifier yields 32 or 16. Example:
                // flags 0, checked changed and modifier unchanged gives 4 or 16 = 20.
                if ((flags and 6) == 0) {
                    changed = (if (composer.changed(checked)) 4 else 2) or flags
                }
                if ((flags and 0x30) == 0) {
                    changed = changed or (if (composer.changed(modifier)) 32 else 16)
                }

                // A result of 146 needs 0x80, 0x10 and 0x02 set, meaning both parameters are
                // unchanged; with the value 20 from the example, 20 and 0x93 = 16, so the checkbox
                // recomposes.
                if ((changed and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label is "[x] " when checked and "[ ] " otherwise; only the 0x70 bits of
                    // changed are passed on.
                    CheckboxComposables.checkbox(
                        "[${if (checked) "x" else " "}] ",
                        modifier,
                        (source as TextStyle).copy(fontFamily = FontFamily.Monospace),
                        composer,
                        changed and 0x70,
                        0
                    )
                }
            }
        }
    }
}
