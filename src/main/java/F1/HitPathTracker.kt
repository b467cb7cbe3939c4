@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package F1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.HitPathTracker

typealias O0_2 = HitPathTracker

/** Takes [node] out of the tracked hit paths (the listener HitPathTracker runs when a pointer input node detaches). */
fun HitPathTracker.f(node: Modifier.Node) {
    HitPathTracker::class.java.getDeclaredMethod("removePointerInputModifierNode", Modifier.Node::class.java)
        .apply { isAccessible = true }.invoke(this, node)
}
