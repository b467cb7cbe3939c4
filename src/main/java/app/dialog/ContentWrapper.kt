/*
 * Renders a CopyContent as a card whose style is picked by kind, passing the given row content
 * into either card.
 */
package app.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.content.CopyContent

internal class ContentWrapper(
    private val content: @Composable RowScope.() -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(it: CopyContent) {
        if (kind == 0) {
            CopyCard(it.title, it.text, content)
        } else {
            // Any nonzero kind uses the compact card and drops the item's text.
            CompactCopyCard(it.title, null, content)
        }
    }
}
