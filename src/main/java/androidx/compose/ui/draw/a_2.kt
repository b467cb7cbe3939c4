package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic fun b(modifier: Modifier, onDraw: (DrawScope) -> Any?): Modifier = modifier.drawBehind { onDraw(this) }
}
