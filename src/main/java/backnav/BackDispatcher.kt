package backnav

/** The dispatcher that a component activity hands to the platform's back-invoked dispatcher. */
typealias BackCallback = androidx.activity.OnBackPressedDispatcher

/** A component activity as TaggedRunnable's tag 20 sees it: it observes its lifecycle for the back-invoked dispatcher. */
interface BackDispatcher {
    fun addObserverForBackInvoker(dispatcher: BackCallback)

    companion object {
        fun `_access$addObserverForBackInvoker`(owner: BackDispatcher, dispatcher: BackCallback) =
            owner.addObserverForBackInvoker(dispatcher)
    }
}
