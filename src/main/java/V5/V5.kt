@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package V5

import androidx.savedstate.keyOrValueNotFoundError

object u0_2 {
    /** Throws for a saved-state key that is missing or holds no value. */
    @JvmStatic fun i0(key: String): Nothing = keyOrValueNotFoundError(key)
}
