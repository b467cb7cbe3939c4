/*
 * Runs one cleanup step when a Compose effect is disposed. The integer kind picks the cleanup, and
 * the task reads up to three captured values by position. Kind 0 removes a store value from a map
 * state's table and saves its snapshot. Kind 1 removes a lifecycle observer, kind 2 drops a slot
 * and invalidates its cache entry, kind 3 removes an entry from a list, and any other kind
 * unregisters a subscription.
 */
package app.state2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleObserver
import kotlin.jvm.internal.Ref

internal class DeferredTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
    private val third: Any?,
) : DisposableEffectResult {
    /**
     * Takes kind last but builds the same task as the primary constructor.
     */
    constructor(first: Any, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    override fun dispose() {
        when (kind) {
            0 -> {
                val state = first as MapState
                val table = state.table as ReferenceScatterMap<Any, StoreValue>
                val key = second
                @Suppress("UNCHECKED_CAST")
                val value = third as StoreValue
                // The key is unregistered; save only if this value was the one registered under it
                if (table.remove(key) === value) {
                    val snapshot = value.snapshot()
                    // An empty snapshot deletes the saved entry instead of storing an empty one.
                    if (snapshot.isEmpty()) {
                        state.map.remove(key)
                    } else {
                        state.map[key] = snapshot
                    }
                }
            }
            1 -> {
                val owner = first as LifecycleOwner
                val cell = third as Ref.ObjectRef<*>
                owner.lifecycle.removeObserver(second as LifecycleObserver)
                cell.element
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val slots = first as MutableMap<Any?, Any?>
                val key = second
                @Suppress("UNCHECKED_CAST")
                val holder = third as CacheHolder
                // The slot is removed before the cache entry for the same key is invalidated.
                slots.remove(key)
                holder.cache.invalidate(key)
            }
            // A back-stack entry leaves the visible list.
            3 -> (third as MutableList<Any?>).remove(second)
            else -> {
                // Reached for any kind outside 0 to 3; second is both the subscription to
                // unregister and the key dropped from handles.
                val handle = first as OwnerHandle
                @Suppress("UNCHECKED_CAST")
                val handles = third as MutableMap<Any?, Any?>
                handle.registry().unregister(second as Subscription)
                handles.remove(second)
            }
        }
    }
}
