@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.util

import androidx.compose.foundation.text.input.internal.WedgeAffinity

/** A cursor offset in the high half and its wedge affinity in the low half (Start 0, End 1). */
internal fun packCursorAndAffinity(offset: Int, affinity: WedgeAffinity): Long =
    (offset.toLong() shl 32) or affinity.ordinal.toLong()
