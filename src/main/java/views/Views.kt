package views

import android.util.LongSparseArray

/** A view whose virtual views take translation responses, keyed by virtual view id. */
interface ViewSurface {
    fun restore(responses: LongSparseArray<*>)
}

object ViewUtils {
    fun restore(surface: ViewSurface, responses: LongSparseArray<*>) = surface.restore(responses)
}
