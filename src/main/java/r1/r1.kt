/*
 * Gives the Compose Painter class the short name b_2 in package r1.
 */
package r1

import androidx.compose.ui.graphics.painter.Painter

typealias b_2 = Painter
