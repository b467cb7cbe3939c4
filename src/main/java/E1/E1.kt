/*
 * Opens Compose's internal modifier-node helpers to the rest of the code under short names, with
 * the file-level suppressions allowing access to internal declarations. Through f_2 a node can
 * find its layout node or its coordinator of a given kind, observe the snapshot state a block
 * reads, invalidate its drawing and read composition locals. The extensions then give a layout
 * node's direction and density, a coordinator's packed size, and the size of the area being drawn.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE"
)

package E1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.Modifier

typealias o0_2 = ObserverModifierNode
typealias p_2 = DrawModifierNode
typealias L_2 = ContentDrawScope

object f_2 {
    @JvmStatic fun v(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
    /**
     * The raw int is wrapped in NodeKind, so kind must be one of Compose's node-kind bit masks.
     */
    @JvmStatic fun t(node: DelegatableNode, kind: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(kind))
    /**
     * Snapshot reads inside block are recorded, and the node's onObservedReadsChanged runs when
     * any of them change.
     */
    @JvmStatic fun <T> r(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)
    /**
     * Marks the node's drawing as stale so its draw pass runs again.
     */
    @JvmStatic fun l(node: DrawModifierNode) = node.invalidateDraw()
    /**
     * Reads the local's value at the node's position in the tree.
     */
    @JvmStatic fun <T> i(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}

val LayoutNode.G get() = layoutDirection
val LayoutNode.F get() = density
/** The packed size of a coordinator. */
val NodeCoordinator.c: Long get() = size.packedValue
/** The draw scope that holds the size (a LayoutNodeDrawScope delegates it to its canvas scope). */
val ContentDrawScope.a: DrawScope get() = this
/**
 * Size in pixels of the area being drawn.
 */
fun DrawScope.g(): Size = size
