/*
 * Bundles three named Compose Brush values in one immutable data class.
 */
package app.design.tokens

import androidx.compose.ui.graphics.Brush

data class Gradients(
    val primary: Brush,
    val primaryLight: Brush,
    val accentTwo: Brush
)
