package app.design.swatch

/** A sequence of swatches (kotlin.sequences.Sequence under the swatch classes' name). */
interface Swatch : Sequence<Any?>

/** Maps each swatch of source with transform, lazily, as it is read. */
class SwatchMapper(@JvmField val source: Sequence<Any?>, @JvmField val transform: (Any?) -> Any?) : Swatch {
    override fun iterator(): Iterator<Any?> = SwatchMapIterator(this)
}

/** Walks a SwatchSequence, yielding the swatches for which scope answers reversed. */
class SwatchIterator(private val sequence: SwatchSequence) : Iterator<Any?> {
    private val iterator = sequence.swatches.iterator()
    private var nextState = -1
    private var nextItem: Any? = null

    private fun calcNext() {
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (sequence.scope.invoke(item) == sequence.reversed) {
                nextItem = item
                nextState = 1
                return
            }
        }
        nextState = 0
    }

    override fun next(): Any? {
        if (nextState == -1) calcNext()
        if (nextState == 0) throw NoSuchElementException()
        val result = nextItem
        nextItem = null
        nextState = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (nextState == -1) calcNext()
        return nextState == 1
    }
}
