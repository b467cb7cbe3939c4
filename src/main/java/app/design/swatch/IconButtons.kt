package app.design.swatch

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.dialog.ButtonStyle
import app.dialog.ButtonVariant
import app.dialog.Buttons
import app.dialog.PlainButtonVariant


object ButtonStyles {
    val SmallButtonStyle: ButtonStyle get() = app.dialog.SmallButtonStyle.INSTANCE
}

object IconButtonVariant {
    /** An icon on the surface below, without a container. */
    val Default: ButtonVariant get() = PlainButtonVariant
}

/** The icon button for code that holds the composer; [style] comes before [variant] here. */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, style: ButtonStyle?, variant: ButtonVariant?, enabled: Boolean,
    loading: Boolean, icon: Painter, tint: Color?, contentDescription: String?,
    composer: Composer, changed: Int, default: Int,
) = Buttons.IconButton(onClick, modifier, variant, style, enabled, loading, icon, tint, contentDescription, composer, changed, default)
