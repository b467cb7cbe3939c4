/*
 * Builds buttons on one shared frame: TextButton and IconButton each fill in
 * InstanceButtonSkeleton, which wraps a Material Button with the shared shape, press effect,
 * padding rules and a loading overlay. Loading and disabled are merged into one enabled flag, so a
 * loading button cannot be clicked. Callers choose sizing through fillWidth and the ButtonStyle's
 * content modifier.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.effects.buttonEffect
import app.loading.LoadingBox
import app.theme.LocalDimensions

/**
 * Corner radius is 12 percent of the button's shorter side, since the Int overload of
 * RoundedCornerShape takes a percentage.
 */
private val shape = RoundedCornerShape(12)

/**
 * Returns the same shape object the buttons here use.
 */
internal val buttonShape get() = shape

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonPalette = DefaultButtonPalette,
    style: ButtonStyle = RegularButtonStyle,
    loading: Boolean = false,
    enabled: Boolean = true,
    fillWidth: Boolean = false,
    icon: Painter? = null,
    iconOnly: Boolean = false
) {
    InstanceButtonSkeleton(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        modifierContent = style.contentModifier(false),
        loading = loading,
        enabled = enabled,
        fillWidth = fillWidth,
        iconOnly = iconOnly,
        content = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    // With iconOnly the text becomes the icon's content description so there is
                    // still a label; otherwise the visible Text supplies it and the icon stays
                    // unlabeled.
                    Icon(
                        painter = icon,
                        contentDescription = if (iconOnly) text else null
                    )
                }
                if (!iconOnly) {
                    Text(text = text)
                }
            }
        }
    )
}

@Composable
fun InstanceButtonSkeleton(
    onClick: () -> Unit,
    modifier: Modifier,
    colors: ButtonPalette,
    modifierContent: Modifier,
    loading: Boolean,
    enabled: Boolean,
    fillWidth: Boolean,
    iconOnly: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    // fillWidth stretches the content across the full width offered; otherwise it keeps its own
    // width.
    val sizeModifier = if (fillWidth) {
        modifierContent.fillMaxWidth(1f)
    } else {
        modifierContent.wrapContentWidth()
    }

    val buttonColors = colors.buttonColors()
    // sizeModifier is applied both before and after buttonEffect, and the effect gets the same
    // merged flag as the button, false while loading or disabled.
    Button(
        onClick = onClick,
        modifier = modifier.then(sizeModifier)
            .buttonEffect(enabled && !loading) { colors }
            .then(sizeModifier),
        enabled = enabled && !loading,
        shape = shape,
        colors = buttonColors,
        contentPadding = if (iconOnly) {
            // Icon-only buttons get no padding so the icon alone sets the size; full-width buttons
            // take medium horizontal and small vertical spacing from the theme dimensions; the
            // rest use Material's default padding.
            PaddingValues()
        } else if (fillWidth) {
            PaddingValues(
                horizontal = LocalDimensions.current.spacing.medium,
                vertical = LocalDimensions.current.spacing.small
            )
        } else {
            ButtonDefaults.ContentPadding
        }
    ) {
        // Keeps the content in place and shows the loading state over it
        LoadingBox(loading = loading, content = content)
    }
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonPalette,
    style: ButtonStyle = RegularButtonStyle,
    loading: Boolean = false,
    enabled: Boolean = true,
    iconPainter: Painter,
    iconTint: Color? = null,
    contentDescription: String?
) {
    // Compact style draws a 20dp icon, every other style 24dp.
    val iconSize = if (style == CompactButtonStyle) 20.dp else 24.dp
    // Passes true to contentModifier where TextButton passes false, and forces iconOnly so the
    // padding drops to zero.
    InstanceButtonSkeleton(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        modifierContent = style.contentModifier(true),
        loading = loading,
        enabled = enabled,
        fillWidth = false,
        iconOnly = true,
        content = {
            Icon(
                painter = iconPainter,
                contentDescription = contentDescription,
                modifier = Modifier.size(iconSize),
                tint = iconTint ?: LocalContentColor.current // Custom tint if provided, otherwise uses content color
            )
        }
    )
}
