package builders

import maps.ImmutableKeyMap

/** Collects the entries of an [ImmutableKeyMap] in the order they are put. */
class MapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<String, Any?>(expectedSize)

    fun put(key: String, value: Any?): MapBuilder = apply { entries[key] = value }

    fun build(): ImmutableKeyMap = ImmutableKeyMap(LinkedHashMap(entries))
}
