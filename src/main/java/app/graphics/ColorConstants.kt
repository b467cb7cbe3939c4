package app.graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    /** The sheet's own colour: none, its content draws its background. */
    val defaultColor: Color = Color.Transparent
}
