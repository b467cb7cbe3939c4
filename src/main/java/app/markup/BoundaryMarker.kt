package app.markup

import app.di.Highlight

class BoundaryMarker(val offset: Int, val index: Int, val span: Highlight) : Comparable<BoundaryMarker> {
    // A marker that is not at the span's end opens the span.
    val isOpen: Boolean get() = span.range.end != offset

    // Sorts by offset, puts closing markers before opening ones, then orders by span extent and index.
    override fun compareTo(other: BoundaryMarker): Int {
        if (this.offset != other.offset) return this.offset - other.offset
        if (this.isOpen != other.isOpen) return if (this.isOpen) 1 else -1

        // At one offset and kind, longer spans open first and close last, so spans stay nested;
        // empty spans keep ascending order.
        val d = span.range.run { start + end - other.span.range.run { start + end } }
        if (d != 0) {
            if (span.range.start == span.range.end) return d
            if (other.span.range.start == other.span.range.end) return d
            return -d
        }

        // For equal ranges, opening order is the reverse of closing order, so they nest.
        val i = index - other.index
        return if (this.isOpen) -i else i
    }

    override fun toString() =
        "${if (isOpen) "Open" else "Close"}: $offset ($span)"
}
