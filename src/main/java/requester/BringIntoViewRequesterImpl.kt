package requester

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView
import relocation.BringIntoViewRequesterNode

/** Brings [rect] into view through every node that is attached with this requester. */
class BringIntoViewRequesterImpl {
    val responders = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(rect: Rect? = null) {
        responders.forEach { it.bringIntoView { rect } }
    }
}
