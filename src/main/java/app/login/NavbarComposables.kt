/*
 * Four small composable bodies share one content callback, and kind chooses which body invoke
 * runs. Kind 0 shows a navbar labelled button from a string resource. Kind 1 turns the Modifier
 * passed in p1 into a clickable one. Kind 2 shows a clickable entry, and any other kind shows a
 * clickable row. For kinds 0, 2 and the rest, p2 is the Composer and p3 holds the change flags.
 * Kind 1 uses p2 as the Composer and does not read p3.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ButtonAppearance
import app.components.ButtonContent
import app.dialog.Buttons
import app.components.ClickForwarder
import app.entries.Entries
import app.rows.Rows

/**
 * content is the action that every kind wires to a click.
 */
class NavbarComposables(val content: () -> Unit, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the flags masked with 0x11 equal 16 and the composer is skipping, the
                // earlier output is kept and the group is closed without building the button.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val label = p7.a_2.Z(composer, 2131820708)
                    Buttons.labeledButton(
                        label,
                        this.content,
                        null,
                        ButtonAppearance.NAVBAR,
                        ButtonContent,
                        false,
                        false,
                        true,
                        null,
                        false,
                        composer,
                        12610560,
                        1892
                    )
                }
                return Unit
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // The outer group opened here is closed only at the final endReplaceGroup, and
                // each inner group is closed before the next opens. Start and end calls must stay
                // paired in this order.
                composer.startReplaceGroup(-1395089577)
                composer.startReplaceGroup(1849434622)
                var interactionSource = composer.rememberedValue()
                val empty = Composer.Empty
                // Composer.Empty means nothing is stored yet, so the interaction source is created
                // once and reused on every later recomposition.
                if (interactionSource == empty) {
                    interactionSource = MutableInteractionSource()
                    composer.updateRememberedValue(interactionSource)
                }
                composer.endReplaceGroup()
                val indication = P0.u1_2.a(0.0f, 7)
                composer.startReplaceGroup(5004770)
                val contentChanged = composer.changed(this.content)
                var onClick = composer.rememberedValue()
                // The forwarder is rebuilt when content changes, so a click always reaches the
                // current lambda and not a stale one.
                if (contentChanged || onClick == empty) {
                    onClick = ClickForwarder(this.content, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val result = modifier.clickable(
                    interactionSource = interactionSource as MutableInteractionSource,
                    indication = indication,
                    onClick = onClick as () -> Unit,
                )
                composer.endReplaceGroup()
                return result
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 passes content to clickableEntry.
                    Entries.clickableEntry(this.content, null, composer, 0)
                }
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every kind other than 0, 1 and 2 lands here.
                    Rows.clickableRow(this.content, null, composer, 0)
                }
                return Unit
            }
        }
    }
}
