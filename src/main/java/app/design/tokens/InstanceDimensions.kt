/*
 * Bundles spacing, icon sizes and a content-width Modifier; iconSizes is an alias for icons.
 */
package app.design.tokens

import androidx.compose.ui.Modifier

data class InstanceDimensions(
    val spacing: Spacing,
    val icons: Icons,
    val contentWidth: Modifier
) {
    val iconSizes get() = icons
}
