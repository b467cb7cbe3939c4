/*
 * Runs as a deferred action that copies a new value, name, source, payload and args into a
 * StoreState.
 */
package app.state2

internal class StoreUpdate(
    private val store: StoreState,
    private val source: UpdateSource,
    private val value: StoreValue,
    private val name: String,
    private val payload: Any?,
    private val args: Array<out Any?>,
) : () -> Unit {
    override fun invoke() {
        // Compares by identity, so an equal but distinct value still counts as changed.
        val valueChanged = store.value !== value
        if (valueChanged) {
            store.value = value
        }
        val nameChanged = store.name != name
        if (nameChanged) {
            store.name = name
        }
        // These three fields are overwritten on every call, without checking for a change.
        store.source = source
        store.payload = payload
        store.args = args
        // Re-register only when the target or the name actually changed
        if (store.pending != null && (valueChanged || nameChanged)) {
            store.pending?.cancel()
            store.pending = null
            store.notifyChanged()
        }
    }
}
