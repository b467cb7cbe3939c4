@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_TYPEALIAS_PARAMETER")

package app.state2

import androidx.collection.MutableScatterMap
import androidx.collection.ScatterMap
import androidx.collection.mutableScatterMapOf
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** The scatter map that holds the registered values, keyed by reference. */
typealias ReferenceScatterMap<K, V> = MutableScatterMap<Any?, V>

/** The scatter map's control words, one per eight slots. */
val ScatterMap<*, *>.control: LongArray get() = metadata

/** A saveable-state holder: the registry of each key ([table]) and the states they saved ([map]). */
internal class MapState(val map: MutableMap<Any?, Any?>) {
    val table: Any = mutableScatterMapOf<Any?, StoreValue>()
}

/** The registry that saves the values of one key. */
typealias StoreValue = SaveableStateRegistry

fun SaveableStateRegistry.snapshot(): Map<String, List<Any?>> = performSave()

/** How a remembered value is saved. */
typealias UpdateSource = Saver<Any?, Any>

/** One remembered saveable value: its registry, key, saver, value and inputs, and its registry entry. */
internal class StoreState(var value: StoreValue, var name: String, var source: UpdateSource, var payload: Any?, var args: Array<out Any?>) {
    var pending: SaveableStateRegistry.Entry? = null

    /** Registers the value's provider under its key. */
    fun notifyChanged() {
        pending = value.registerProvider(name) { with(source) { SaverScope { value.canBeSaved(it) }.save(payload) } }
    }
}

fun SaveableStateRegistry.Entry.cancel() = unregister()

/** A holder of a cache whose entries are dropped by key. */
internal interface CacheHolder {
    val cache: KeyedCache
}

internal fun interface KeyedCache {
    fun invalidate(key: Any?)
}

/** A handle on the registry of an owner's subscriptions. */
internal interface OwnerHandle {
    fun registry(): SubscriptionRegistry
}

internal fun interface SubscriptionRegistry {
    fun unregister(subscription: Subscription)
}

internal interface Subscription
