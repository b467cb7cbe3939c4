/*
 * Shows content with a loading indicator centred over it, hiding the content while loading but
 * keeping it in the layout.
 */
package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import loading.LoadingIndicator

/** Keeps [content] in place, hidden while [loading], with a loading indicator over it. */
@Composable
fun LoadingBox(loading: Boolean, content: @Composable BoxScope.() -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        // Alpha 0 hides the content but still measures and places it, so the box keeps its size
        // and nothing shifts when loading ends.
        Box(Modifier.alpha(if (loading) 0f else 1f), contentAlignment = Alignment.Center, content = content)
        if (loading) {
            LoadingIndicator(Modifier.size(20.dp))
        }
    }
}
