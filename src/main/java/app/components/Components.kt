package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.dialog.ButtonStyle
import app.dialog.ButtonVariant
import app.dialog.PillButtonStyle
import app.dialog.PlainButtonVariant

typealias ButtonSize = components.ButtonSize

@Composable
fun IconButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: ButtonVariant = ButtonStyle.Plain,
    size: ButtonSize = ButtonSize.Medium,
    tint: Color? = null
) = components.IconButton(onClick, painter, contentDescription, modifier, style, size, tint)

/** The look of a navbar's text button. */
object ButtonAppearance {
    val NAVBAR: ButtonVariant get() = PlainButtonVariant
}

/** The size of a navbar's text button. */
val ButtonContent: ButtonStyle get() = PillButtonStyle.INSTANCE

/** A click callback that forwards to [target]. */
class ClickForwarder(val target: () -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() = target()
}

/** The navbar for code that holds the composer; [title] is a string resource. */
object TopBars {
    @JvmStatic
    fun titleBar(
        title: Int, modifier: Modifier, onClick: (() -> Unit)?, icon: Painter?, styling: app.dialog.NavbarStyling,
        windowInsets: androidx.compose.foundation.layout.WindowInsets, actions: Any?, composer: Composer, changed: Int, default: Int
    ) = app.ui.compose.invokeComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        app.controls.ButtonContent(
            androidx.compose.ui.res.stringResource(title), modifier, onClick, icon, styling, windowInsets,
            actions as (@Composable androidx.compose.foundation.layout.RowScope.() -> Unit)?
        )
    }
}

/** Screen parts for code that holds the composer. */
object UiComponents {
    /** The app's name as a heading. */
    @JvmStatic
    fun drawHeader(modifier: Modifier, composer: Composer, changed: Int) = app.ui.compose.invokeComposable(composer) {
        androidx.compose.material3.Text(
            androidx.compose.ui.res.stringResource(ai.instance.appbuilder.android.R.string.app_name), modifier,
            app.design.theme.AppTheme.colors.content.primary, style = app.design.theme.AppTheme.typography.heading.m,
        )
    }
}
