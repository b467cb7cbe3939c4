/*
 * Wraps a measure result for a lazy layout and forwards the whole MeasureResult interface to it,
 * keeping the data needed to scroll without measuring again. copyWithScrollDelta tries to apply a
 * drag by moving the offsets of the already measured items in place. It then returns a new page
 * that shares the same measureResult and measuredItem list. It returns null when the shift cannot
 * be applied, and the caller then has to measure again. Offsets are Longs packed as x in the high
 * half and y in the low half, and shiftMainAxis moves one of the two halves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lazylist

import A0.B_2
import A0.C_2
import androidx.compose.ui.layout.MeasureResult
import d2.c_2
import kotlinx.coroutines.CoroutineScope
import t0.p0_2
import A0.b
import A0.g
import A0.o
import A0.w
import A0.t
import A0.j
import A0.a
import A0.l

/**
 * Each constructor value is kept as given; only copyWithScrollDelta builds a new instance from
 * them.
 */
public class LazyMeasuredPage(
    public val itemProvider: C_2?,
    public val pageIndex: Int,
    public val reverseLayout: Boolean,
    public val consumer: Float,
    public val measureResult: MeasureResult,
    public val additionalScroll: Float,
    public val isVertical: Boolean,
    public val coroutineScope: CoroutineScope,
    public val density: c_2,
    public val pageSize: Int,
    public val callback: Function1<*, *>,
    public val measuredItem: List<B_2>,
    public val beforeContentPadding: Int,
    public val afterContentPadding: Int,
    public val visibleItemCount: Int,
    public val snapPosition: p0_2,
    public val spacing: Int,
    public val totalCount: Int,
) : MeasureResult by measureResult {
    /**
     * Placement is left entirely to the wrapped result.
     */
    public override fun placeChildren() {
        this.measureResult.placeChildren()
    }

    // Width in the high 32 bits, height in the low 32 bits.
    public fun packedSize(): Long =
        (this.measureResult.width.toLong() shl 32) or (this.measureResult.height.toLong() and 0xFFFFFFFFL)

    /**
     * Moves every item by dragOffset and returns the moved page, or null when the move is refused.
     * The items are changed in place before the copy is built, so the receiver and the copy see
     * the same moved items.
     */
    public fun copyWithScrollDelta(dragOffset: Int, invalidateCache: Boolean): LazyMeasuredPage? {
        // Continues only when isVertical is false and at least one item was measured; otherwise
        // the method falls through to the final null.
        if (!this.isVertical && !this.measuredItem.isEmpty()) {
            val itemProvider = this.itemProvider
            if (itemProvider != null) {
                // The page index moves against the drag: pageIndex 5 with dragOffset 2 gives 3,
                // which must lie in 0 until itemProvider.g.
                val newPageIndex = this.pageIndex - dragOffset
                if (newPageIndex in 0..<itemProvider.g) {
                    val firstItem = this.measuredItem.first()
                    val lastItem = this.measuredItem.last()
                    // If either end item has w set, nothing is shifted.
                    if (!firstItem.w && !lastItem.w) {
                        val after = this.afterContentPadding
                        val before = this.beforeContentPadding
                        // For a negative drag, each end item's room is o plus its snap offset
                        // minus its padding. With dragOffset -30, rooms of 80 and 40 give a
                        // minimum of 40, which is above 30, so the shift goes ahead.
                        if (dragOffset < 0) {
                            val firstOffset = h2.f_2.q(firstItem, this.snapPosition)
                            val lastOffset = h2.f_2.q(lastItem, this.snapPosition)
                            if (Math.min((firstItem.o + firstOffset) - before, (lastItem.o + lastOffset) - after) <= -dragOffset) {
                                return null
                            }
                        } else if (Math.min(
                                    before - h2.f_2.q(
                                        firstItem,
                                        this.snapPosition
                                    ), after - h2.f_2.q(lastItem, this.snapPosition)
                                ) <= dragOffset
                        ) {
                            // For a positive drag, the room is the padding minus the snap offset,
                            // and a minimum not above dragOffset refuses the shift.
                            return null
                        }

                        // Items with w set keep their offsets.
                        for (index in 0 until this.measuredItem.size) {
                            val item = this.measuredItem[index]
                            if (!item.w) {
                                // Add the delta to the main axis of the packed offset only.
                                val offset = item.t
                                // y (the low half) in a vertical grid, x (the high half) in a
                                // horizontal one: y 100 with dragOffset -30 becomes 70.
                                item.t = shiftMainAxis(offset, dragOffset, item.isVertical)

                                // When invalidateCache is set, the cached placement that item.j
                                // returns for each placeable index and key b is moved as well.
                                // Indices with no placement are skipped.
                                if (invalidateCache) {
                                    val placeableCount = item.g.size
                                    for (placeableIndex in 0 until placeableCount) {
                                        val key = item.b
                                        val placement = item.j.a(placeableIndex, key)
                                        if (placement != null) {
                                            val placementOffset = placement.l
                                            placement.l = shiftMainAxis(placementOffset, dragOffset, item.isVertical)

                                        }
                                    }
                                }
                            }
                        }

                        // Once reverseLayout is true it stays true, and any positive drag sets it.
                        val newReverseLayout = this.reverseLayout || dragOffset > 0

                        // dragOffset goes in as the new consumer, while every other value is
                        // carried over unchanged.
                        return LazyMeasuredPage(
                            this.itemProvider,
                            newPageIndex,
                            newReverseLayout,
                            dragOffset.toFloat(),
                            this.measureResult,
                            this.additionalScroll,
                            this.isVertical,
                            this.coroutineScope,
                            this.density,
                            this.pageSize,
                            this.callback,
                            this.measuredItem,
                            this.beforeContentPadding,
                            this.afterContentPadding,
                            this.visibleItemCount,
                            this.snapPosition,
                            this.spacing,
                            this.totalCount
                        )
                    }
                }
            }
        }

        // Reached in every case where the guards above did not return a page.
        return null
    }
}

/** The packed offset (x high, y low) moved by [delta] along the main axis. */
private fun shiftMainAxis(offset: Long, delta: Int, isVertical: Boolean): Long {
    // The arithmetic shift brings the high half down, and toInt keeps x.
    val x = (offset shr 32).toInt()
    // toInt keeps only the low 32 bits, which is y.
    val y = offset.toInt()
    // The sum is Int arithmetic, so it wraps on overflow and does not clamp.
    return if (isVertical) app.util.SequenceUtils.pack(x, y + delta) else app.util.SequenceUtils.pack(x + delta, y)
}
