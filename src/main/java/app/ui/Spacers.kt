/*
 * Forwards components.HorizontalSpacer into the app.ui package.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun HorizontalSpacer(width: Dp) = components.HorizontalSpacer(width)
