/*
 * Calls the component library's IconButton with every argument in the same order. The only thing
 * it adds is its defaults: the plain button style, the medium size and a null tint.
 */
package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.dialog.ButtonStyle
import app.dialog.ButtonVariant
import components.ButtonSize
import components.IconButton

@Composable
fun AppIconButton(
    onClick: () -> Unit,
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    style: ButtonVariant = ButtonStyle.Plain,
    size: ButtonSize = ButtonSize.Medium,
    tint: Color? = null
) = IconButton(onClick, painter, contentDescription, modifier, style, size, tint)
