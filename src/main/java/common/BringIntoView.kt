package common

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView as bringIntoViewByParent

/** Asks the bring-into-view parent of [node] to show [parentRect] (the whole node when it gives null). */
suspend fun bringIntoView(node: DelegatableNode, parentRect: () -> Rect?) = node.bringIntoViewByParent(parentRect)
