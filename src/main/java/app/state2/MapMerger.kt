/*
 * Saves the live store values of a map state into that state's own saved map, and is exposed as a
 * shared two-argument function. The merge instance walks the table's slots and writes each filled
 * slot's non-empty snapshot under its key, removing keys whose snapshot is empty. The identity
 * instance returns its second argument unchanged. Merge returns the saved map, or null when it
 * ends up empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.state2

private class MapMerger private constructor(private val kind: Int) : Function2<Any, Any?, Any?> {
    override fun invoke(store: Any, solved: Any?): Any? {
        // The identity kind ignores store and hands back solved as it is.
        if (kind == 1) return solved
        val table = (solved as MapState).table as ReferenceScatterMap<Any, StoreValue>
        val keys = table.keys
        val values = table.values
        val meta = table.control
        val target = solved.map
        val highest = meta.size - 2
        // Walks the control words eight slots at a time; a byte below 0x80 marks a filled slot
        if (highest >= 0) {
            var slot = 0
            while (true) {
                val word = meta[slot]
                val occupied = word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L
                if (occupied != -0x7f7f7f7f7f7f7f80L) {
                    // Every word but the last scans eight lanes, and the last scans seven: with
                    // highest 3, slot 3 gives 8 - 1 = 7.
                    val limit = 8 - (slot - highest).inv().ushr(31)
                    var lane = 0
                    var bits = word
                    while (lane < limit) {
                        if (bits and 0xFFL < 128L) {
                            // Word 2, lane 5 maps to index 16 + 5 = 21.
                            val index = (slot shl 3) + lane
                            @Suppress("UNCHECKED_CAST")
                            val value = values[index] as StoreValue
                            val snapshot = value.snapshot()
                            if (snapshot.isEmpty()) {
                                target.remove(keys[index])
                            } else {
                                target[keys[index]] = snapshot
                            }
                        }
                        bits = bits shr 8
                        lane++
                    }
                    // A short scan means the last word was handled, so the walk stops.
                    if (limit != 8) break
                }
                if (slot == highest) break
                slot++
            }
        }
        // An empty saved map is reported as null.
        return when {
            target.isEmpty() -> null
            else -> target
        }
    }

    companion object {
        private val IDENTITY = MapMerger(1)
        private val MERGE = MapMerger(0)

        fun identity(): Function2<Any, Any?, Any?> = IDENTITY
        fun merge(): Function2<Any, Any?, Any?> = MERGE
    }
}
