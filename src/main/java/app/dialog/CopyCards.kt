/*
 * Draws a full-width card with a title, trailing actions in the same row and optional monospace
 * text under them, all in theme colours, type and spacing. CompactCopyCard passes its arguments
 * straight to CopyCard.
 */
package app.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.design.theme.AppTheme
import components.AppCard

/** A card with [title] and its [actions] in the header row, and [text] below when given. */
@Composable
internal fun CopyCard(title: String, text: String?, actions: @Composable RowScope.() -> Unit) =
    AppCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(AppTheme.dimens.spacing.medium)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the title all the width the actions leave, which pushes the
                // actions to the row's end.
                Text(title, Modifier.weight(1f), AppTheme.colors.content.primary, style = AppTheme.typography.body.medium)
                actions()
            }
            // With null text, only the header row is drawn.
            if (text != null) {
                Text(text, color = AppTheme.colors.content.secondary, style = AppTheme.typography.code.m)
            }
        }
    }

/** The card without its text. */
@Composable
internal fun CompactCopyCard(title: String, text: String?, actions: @Composable RowScope.() -> Unit) = CopyCard(title, text, actions)
