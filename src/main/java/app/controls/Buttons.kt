package app.controls

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import app.design.theme.color
import app.dialog.ComposeLambda
import app.dialog.NavbarStyling

/**
 * The navbar: [text] as its title, a home button when [onClick] and [icon] are set, [actions] at
 * the end, in [styling]'s colours.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun ButtonContent(
    text: String?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    icon: Painter? = null,
    styling: NavbarStyling,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    actions: (@Composable RowScope.() -> Unit)? = null
) = TopAppBar(
    title = ComposeLambda(0, text, styling) as @Composable () -> Unit,
    modifier = modifier,
    navigationIcon = ComposeLambda(1, onClick, icon) as @Composable () -> Unit,
    actions = actions ?: {},
    windowInsets = windowInsets,
    colors = TopAppBarDefaults.topAppBarColors(containerColor = color(styling.backgroundColor))
)

/** A button's label text. */
@Composable
fun ButtonLabel(text: String, modifier: Modifier = Modifier, style: TextStyle) = Text(text, modifier, style = style)
