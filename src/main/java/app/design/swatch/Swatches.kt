package app.design.swatch

/** A sequence of swatches (kotlin.sequences.Sequence under the swatch classes' name). */
interface Swatch : Sequence<Any?>

/** Maps each swatch of source with transform, lazily, as it is read. */
class SwatchMapper(@JvmField val source: Sequence<Any?>, @JvmField val transform: (Any?) -> Any?) : Swatch {
    override fun iterator(): Iterator<Any?> = SwatchMapIterator(this)
}

/** Walks a SwatchSequence, yielding the swatches for which scope answers reversed. */
class SwatchIterator(sequence: SwatchSequence) :
    Iterator<Any?> by (sequence.swatches.filter { sequence.scope.invoke(it) == sequence.reversed }.iterator())
