/*
 * Forwards vertical and horizontal spacers, sized in dp, to the components package.
 */
package spacing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSpacer(height: Dp) = components.VerticalSpacer(height)

@Composable
fun HorizontalSpacer(width: Dp) = components.HorizontalSpacer(width)
