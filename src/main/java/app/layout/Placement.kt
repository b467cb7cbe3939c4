/*
 * Exposes Compose layout members through local aliases and extensions: reading isLookingAhead,
 * switching the motion frame of reference, and placing an item with an explicit z-index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias LayoutItem = Placeable

typealias LayoutScope = MeasureScope

typealias PlacementContext = Placeable.PlacementScope

fun LayoutScope.isLookingAhead(): Boolean = isLookingAhead

/** Whether placements use the motion frame of reference. */
var PlacementContext.inFrameOfReference: Boolean
    get() = motionFrameOfReferencePlacement
    set(value) {
        motionFrameOfReferencePlacement = value
    }

/**
 * An item with a higher zIndex draws above siblings placed with lower values.
 */
fun PlacementContext.place(item: LayoutItem, x: Int, y: Int, zIndex: Float) = item.place(x, y, zIndex)
