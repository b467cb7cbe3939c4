package A

/** R8-merged lambda class: kind 1 runs an optional click action. */
class z(val action: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (() -> Unit)?)?.invoke()
    }
}

/** R8-merged lambda class: kind 14 steps the sheet back by clearing the page its state holds. */
class d_2(val state: Any?, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Any?>).value = null
    }
}
