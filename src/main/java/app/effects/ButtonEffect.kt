package app.effects

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.dialog.ButtonVariant
import app.dialog.SwitchedComposable

/** The press effect of a button in [palette]'s colours; none while not [enabled]. */
@Suppress("UNCHECKED_CAST")
fun Modifier.buttonEffect(enabled: Boolean, palette: () -> ButtonVariant): Modifier =
    if (enabled) composed(factory = SwitchedComposable(palette(), 0) as @Composable Modifier.() -> Modifier) else this
