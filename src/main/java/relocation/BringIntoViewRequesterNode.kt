package relocation

import node.RequesterNode
import requester.BringIntoViewRequesterImpl

/**
 * Registers itself with [requester] while attached.
 */
class BringIntoViewRequesterNode :
    RequesterNode()
{
    /**
     * The requester this node registers itself with.
     */
    var requester: BringIntoViewRequesterImpl? = null

    override fun shouldAutoInvalidate(): Boolean = false

    override fun onAttach() {
        // Removing first keeps this node listed only once, even if it is attached again without a
        // detach in between.
        requester?.responders?.remove(this)
        requester?.responders?.add(this)
    }

    override fun onDetach() {
        requester?.responders?.remove(this)
    }
}
