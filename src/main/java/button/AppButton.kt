/*
 * Forwards to components.AppButton and exposes the colour variants of app.dialog.ButtonStyle under
 * this package's ButtonStyle.
 */
package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ButtonVariant
import components.ButtonSize

/** Button colour variants. */
object ButtonStyle {
    val Primary: ButtonVariant get() = app.dialog.ButtonStyle.Primary
    val Secondary: ButtonVariant get() = app.dialog.ButtonStyle.Secondary
    val Plain: ButtonVariant get() = app.dialog.ButtonStyle.Plain
}

/**
 * The defaults match components.AppButton: primary colours, medium size, full width, enabled and
 * not loading.
 */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: ButtonVariant = ButtonStyle.Primary,
    size: ButtonSize = ButtonSize.Medium,
    compact: Boolean = false,
    isLoading: Boolean = false,
    enabled: Boolean = true
) = components.AppButton(text, onClick, modifier, style, size, compact, isLoading, enabled)
