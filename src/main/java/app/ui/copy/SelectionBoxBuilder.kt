/*
 * Turns text ranges into highlight shapes: for every range in lines it calls result.b for each
 * inner position, starts a new box whenever d changes, and adds each box as a padded rounded
 * rectangle to a fresh path. The list of paths, one per range in range order, replaces
 * output.value on each call.
 */
package app.ui.copy

import androidx.compose.runtime.MutableState
import P1.K_2
import n1.H_2
import b7.b
import P1.c
import m1.a
import m1.c
import m1.d
import P1.b
import m1.b
import n1.b

/** Builds one path of rounded boxes per range, line by line, from the text layout. */
class SelectionBoxBuilder(
    val lines: ArrayList<*>,
    val highlight: Long,
    val padding: Float,
    val output: MutableState<Any?>
) : (Any?) -> Any {
    override fun invoke(layoutResult: Any?): Any {
        val result = layoutResult as K_2
        val source = this.lines
        val list = ArrayList<Any?>(b7.q_2.k0(source, 10))
        for (element in source) {
            val line = element as P1.e_2<*>
            val path = n1.j_2.a()
            // The first and last positions are excluded: a range with b 4 and c 10 visits 5
            // through 9, and one with c minus b below 2 adds an empty path.
            var index = line.b + 1
            val end = line.c - 1
            val boxes = ArrayList<m1.c_2>()
            if (index <= end) {
                var pending: m1.c_2? = null
                var previous: m1.c_2? = null
                while (true) {
                    val current = result.b(index)
                    val last = index == end
                    if (last && pending == null) {
                        pending = current
                        previous = pending
                    }
                    // Positions whose box has c equal to 0 are ignored unless they are the last
                    // position.
                    if (last || current.c != 0.0f) {
                        if (pending != null) {
                            // a new visual line (or the end) closes the box collected so far
                            if (previous != null && (previous.d != current.d || last)) {
                                boxes.add(m1.c_2.b(pending, 0.0f, previous.c, 11))
                                pending = current
                            }
                        } else {
                            pending = current
                        }
                        previous = current
                    }
                    if (index == end) {
                        break
                    }
                    index++
                }
            }
            val boxCount = boxes.size
            for (boxIndex in 0 until boxCount) {
                val box = boxes[boxIndex]
                var endRadius = this.highlight
                val startRadius = if (boxIndex == 0) endRadius else 0L
                if (boxIndex != b7.p_2.c0(boxes).b) {
                    endRadius = 0L
                }
                val left = box.a
                val pad = this.padding
                // Left and right are widened by padding and the top is box.b plus 3.
                val top = box.b - -3.0f
                val right = box.c + pad
                // only the first box rounds its start corners, only the last its end corners
                H_2.b(path, m1.d_2(left - pad, top, right, box.d, startRadius, endRadius, endRadius, startRadius))
            }
            list.add(path)
        }
        output.value = list
        return Unit
    }
}
