package app.sync

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape

/** Compose foundation's background node: the outline of its shape [y] is built into [D] while its reads are observed. */
class q_2(@JvmField var y: Shape) : Modifier.Node() {
    @JvmField var D: Outline? = null
}
