/*
 * Provides six shared three-argument composable callbacks, one per kind, held in the companion so
 * the same instances can be reused. Kinds 0, 3 and 4 take a RowScope and emit nothing. Kind 1
 * takes a ColumnScope and shows a fixed text, kind 2 draws an action row for an ActionRowItem, and
 * the last kind returns the given Modifier with bottom padding. In every kind p2 is the Composer
 * and p3 the changed flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dialog

import app.links.ActionRowItem
import app.ui.compose.invokeComposable
import app.theme.LocalSpacing
import app.util.ExternalLinks
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Three-argument composable callback whose behaviour is selected by [kind].
 */
class TripleArgLambda(
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val composerChanged = (p3 as Number).toInt()
                // Bit 0 clear with bit 4 set marks the call as unchanged. If the composer also
                // allows skipping, the group is skipped; otherwise nothing is emitted either way.
                if ((composerChanged and 0b10001) == 0b10000 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val composerChanged = (p3 as Number).toInt()
                if ((composerChanged and 0b10001) == 0b10000 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    invokeComposable(composer) { Text("Content") }
                }
                Unit
            }
            2 -> {
                val item = p1 as ActionRowItem
                val composer = p2 as Composer
                var composerChanged = (p3 as Number).toInt()
                // When the caller gave no information about the item (bits 1 and 2 both 0), the
                // composer compares it with the last value and records 4 for changed or 2 for the
                // same.
                if ((composerChanged and 6) == 0) {
                    composerChanged = composerChanged or (if (composer.changed(item)) 4 else 2)
                }
                // For example, flags 0b10000 with an unchanged item become 0b10010, which matches,
                // so the row is skipped when the composer allows it. A changed item gives 0b10100,
                // and the row is redrawn.
                if ((composerChanged and 0b10011) == 0b10010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ExternalLinks.drawActionRow(item.text, item.label, item.styles.body, composer, 0)
                }
                Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val composerChanged = (p3 as Number).toInt()
                if ((composerChanged and 0b10001) == 0b10000 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val composerChanged = (p3 as Number).toInt()
                if ((composerChanged and 0b10001) == 0b10000 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val item = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The nested replace groups give the spacing read its own fixed slots. The padding
                // uses the small value from LocalSpacing.
                composer.startReplaceGroup(-590880350)
                composer.startReplaceGroup(646340344)
                val spacing = composer.consume(LocalSpacing)
                composer.endReplaceGroup()
                val padded = item.padding(bottom = spacing.spacing.small)
                composer.endReplaceGroup()
                padded
            }
        }
    }

    /**
     * Holds one shared instance per kind; the names map to kinds 0 to 5 in declaration order.
     */
    companion object {
        @JvmField
        val EMPTY_ROW = TripleArgLambda(0)

        @JvmField
        val SHEET_CONTENT = TripleArgLambda(1)

        @JvmField
        val ACTION_ROW = TripleArgLambda(2)

        @JvmField
        val EMPTY_ROW_SECOND = TripleArgLambda(3)

        @JvmField
        val EMPTY_ROW_THIRD = TripleArgLambda(4)

        @JvmField
        val BOTTOM_PADDING = TripleArgLambda(5)
    }
}
