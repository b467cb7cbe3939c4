/*
 * Serves either as a graphics-layer block for one segment indicator or as a placement block that
 * lays items out in rows; which one depends on the constructor that ran. Kind 0 reads the scale
 * and offset State values each time it runs, so a remembered instance follows their changes. Kind
 * 1 positions every item of every row horizontally through the x0.k_2.b arrangement, and
 * vertically at that row's stored offset.
 */
package app.dialog

import androidx.compose.runtime.State
import C1.a
import C1.b0
import U0.k
import d2.a
import n1.j
import n1.k
import n1.s
import n1.t
import n1.y
import d2.e
import androidx.compose.ui.layout.Placeable
import x0.c

class IndicatorPlacement : (Any?) -> Unit {
    val kind: Int
    /**
     * Holds the segment index for kind 0, and for kind 1 the main-axis size passed to the
     * arrangement.
     */
    val number: Int
    val subject: Any?
    val primary: Any?
    val secondary: Any?

    constructor(
        index: Int,
        pagerState: SegmentedButtonState,
        scale: State<*>,
        offset: State<*>
    ) {
        kind = 0
        number = index
        subject = pagerState
        primary = scale
        secondary = offset
    }

    constructor(
        rows: ArrayList<*>,
        measureScope: C1.Q_2,
        mainAxisSize: Int,
        rowOffsets: ArrayList<*>
    ) {
        kind = 1
        subject = rows
        primary = measureScope
        number = mainAxisSize
        secondary = rowOffsets
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val layer = value as n1.K_2
                val scale = primary as State<*>
                layer.j((scale.value as Number).toFloat())
                layer.k((scale.value as Number).toFloat())
                // index decides both the pivot and the shift. With pageCount 3, index 0 gets pivot
                // 0.0, index 2 gets 1.0 and index 1 gets 0.5. With pageCount 1 the first test
                // wins, and index 0 gets 0.0.
                val index = number
                val pagerState = subject as SegmentedButtonState
                var translation = 0.0f
                // The first and last segments scale from their outer edge, the others from the center
                layer.s(
                    n1.J_2.i(
                        if (index == 0) 0.0f else if (index == pagerState.pageCount - 1) 1.0f else 0.5f,
                        0.5f
                    )
                )
                val offset = secondary as State<*>
                // Only the end segments move. The first moves by layer.y.e() times the offset's a,
                // and the last by the negation of that; middle segments keep 0.
                if (index == 0) {
                    translation = layer.y.e() * (offset.value as d2.f_2).a
                } else if (index == pagerState.pageCount - 1) {
                    translation = -(layer.y.e() * (offset.value as d2.f_2).a)
                }
                layer.t(translation)
            }

            else -> {
                val placementScope = value as Placeable.PlacementScope
                val rows = subject as ArrayList<*>
                val rowCount = rows.size
                for (i in 0 until rowCount) {
                    val row = rows[i] as List<*>
                    val itemCount = row.size
                    val widths = IntArray(itemCount)
                    val measureScope = primary as C1.Q_2
                    // Every item but the last one also takes the spacing after it
                    for (j in 0 until itemCount) {
                        // For example, three items of width 40, with measureScope.b0(P0.i_2.c)
                        // returning 8, give widths 48, 48 and 40.
                        widths[j] = (row[j] as C1.b0_2).a +
                            if (j < row.lastIndex) measureScope.b0(P0.i_2.c) else 0
                    }
                    val arrangement = x0.k_2.b
                    val positions = IntArray(itemCount)
                    val layoutDirection = measureScope.layoutDirection
                    // The arrangement fills positions in place, one x per item, using number as
                    // the total size and respecting the layout direction.
                    arrangement.c(measureScope, number, widths, layoutDirection, positions)
                    for (j in 0 until row.size) {
                        // secondary must hold one y offset per row, indexed the same way as rows.
                        C1.a0_2.e(
                            placementScope,
                            row[j] as C1.b0_2,
                            positions[j],
                            ((secondary as ArrayList<*>)[i] as Number).toInt()
                        )
                    }
                }
            }
        }
    }
}
