/*
 * Exposes the theme helper's conditionalModifier as a thenIf extension on Modifier.
 */
package modifiers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeHelpers.conditionalModifier

@Composable
fun Modifier.thenIf(condition: Boolean, factory: @Composable Modifier.() -> Modifier) = conditionalModifier(condition, factory)
