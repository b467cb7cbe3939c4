package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** A slot that holds [content] and passes its minimum size on to it. */
@Composable
fun ContentContainer(content: @Composable () -> Unit) = Box(propagateMinConstraints = true) { content() }
