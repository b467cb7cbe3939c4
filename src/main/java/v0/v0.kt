/*
 * Aliases MutableInteractionSource as n_2; the n_2() function creates a new one on each call.
 */
package v0

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias n_2 = MutableInteractionSource

/** A new MutableInteractionSource. */
fun n_2(): MutableInteractionSource = MutableInteractionSource()
