/*
 * Two-argument callback that picks its action by kind. Kind 0 starts an InitCoroutine intent that
 * selects a chat tab, and kind 1 renders a ContentFunction with the composer and its changed
 * flags. Any other kind launches a ScopedNodeJob in the node's delegate scope. Casts happen per
 * branch, so kind must match the receiver's type.
 */
package app.chat

import androidx.compose.runtime.Composer
import app.analytics.EventMethod
import content.ContentFunction
import kotlinx.coroutines.launch
import nodes.ScopedNode
import nodes.ScopedNodeJob
import units.PackedValue

internal class FunctionAdapter(
    private val kind: Int,
    private val receiver: Any,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val tab = p1 as ChatTab
                val method = p2 as EventMethod
                val viewModel = receiver as ChatViewModel
                viewModel.collectIn(InitCoroutine(viewModel, tab, method))
            }

            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Number
                val fn = receiver as ContentFunction
                // changed arrives boxed as a Number and is narrowed to Int for render.
                fn.render(composer, changed.toInt())
            }

            else -> {
                // p2 is the caller's continuation; the work runs in a newly launched coroutine instead.
                val value = (p1 as PackedValue).value
                val node = receiver as ScopedNode
                // launch returns at once, so invoke does not wait for the job to finish.
                node.delegate.scope().launch(block = ScopedNodeJob(node, value))
            }
        }
    }
}
