package ui.instance.list

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Shapes of the loading placeholders. */
object SkeletonShapes {
    val placeholder = RoundedCornerShape(4.dp)
}
