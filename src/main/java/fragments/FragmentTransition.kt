package fragments

/** Told when a fragment's view transition has ended. */
interface FragmentTransition {
    fun onTransitionEnd()
}
