package components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.dialog.Borders
import app.dialog.ButtonStyle
import app.dialog.ButtonVariant
import app.dialog.DefaultButtonStyle
import app.dialog.IconButton
import app.dialog.SmallButtonStyle
import app.dialog.TextButton

/** Button sizes, each with its button style. */
enum class ButtonSize(val style: ButtonStyle) {
    Small(SmallButtonStyle.INSTANCE),
    Medium(DefaultButtonStyle.INSTANCE)
}

/** A text button in [style]'s colours; [compact] keeps it to its content's width. */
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
) = TextButton(text, onClick, modifier, style, size.style, isLoading, enabled, fillWidth = !compact)

/** An icon-only button in [style]'s colours. */
@Composable
fun IconButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: ButtonVariant = ButtonStyle.Plain,
    size: ButtonSize = ButtonSize.Medium,
    tint: Color? = null,
    enabled: Boolean = true
) = IconButton(onClick, modifier, style, size.style, false, enabled, painter, tint, contentDescription)

/** A card with the theme's border and surface; clickable when [onClick] is set. */
@Composable
fun AppCard(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, content: @Composable BoxScope.() -> Unit) =
    Borders.BorderedContent(
        modifier, onClick,
        // A plain lambda of arity 3 inside: the runtime casts its block with Kotlin's arity check, which a
        // composable lambda (content itself) does not pass.
        rememberComposableLambda(-1150612540, true) { scope: BoxScope, composer: Composer, changed: Int ->
            app.compose.composableAs<(BoxScope, Composer, Int) -> Unit>(content)(scope, composer, changed)
        },
        currentComposer, 0, 0,
    )

/** The placeholder card of an instance while the list loads. */
@Composable
fun InstanceCard(modifier: Modifier?) = AppCard(modifier ?: Modifier) { ui.instance.list.InstanceSkeletonContent(this, currentComposer, 0) }
