/*
 * Exposes internals of the lazy grid's measured items and lines under short names, so other code
 * can read line and item sizes, keys, placeables and the item animator, and can rewrite an item's
 * packed offset. Public members are read directly, while offset writes, placeables and the
 * animator go through reflection on declared fields. Animation lookups pass through to the
 * animator with the placeable index first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package A0

import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLine
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.unit.IntOffset

typealias B_2 = LazyGridMeasuredItem
typealias C_2 = LazyGridMeasuredLine
typealias ItemAnimation = LazyLayoutItemAnimation

val LazyGridMeasuredLine.g: Int get() = mainAxisSizeWithSpacings

val LazyGridMeasuredItem.w: Boolean get() = nonScrollableItem
val LazyGridMeasuredItem.o: Int get() = mainAxisSizeWithSpacings
val LazyGridMeasuredItem.b: Any get() = key

/** The item's offset, packed (x high, y low); set where the grid shifts it without remeasuring. */
var LazyGridMeasuredItem.t: Long
    get() = offset.packedValue
    set(value) = field("offset").setLong(this, value)

/**
 * Reads the private placeables list by reflection, and the element type is not checked, so callers
 * get List<*>.
 */
val LazyGridMeasuredItem.g: List<*> get() = field("placeables").get(this) as List<*>

@Suppress("UNCHECKED_CAST")
val LazyGridMeasuredItem.j: LazyLayoutItemAnimator<LazyGridMeasuredItem>
    get() = field("animator").get(this) as LazyLayoutItemAnimator<LazyGridMeasuredItem>

/**
 * Takes placeableIndex before key, the reverse of getAnimation's parameter order, and swaps them
 * on the way through.
 */
fun LazyLayoutItemAnimator<*>.a(placeableIndex: Int, key: Any): ItemAnimation? = getAnimation(key, placeableIndex)

/** The placement's offset before its animation, packed. */
var ItemAnimation.l: Long
    get() = rawOffset.packedValue
    set(value) { rawOffset = IntOffset(value) }

/**
 * Each call looks the field up again and makes it accessible; the name must match a field declared
 * on LazyGridMeasuredItem itself, or getDeclaredField throws NoSuchFieldException.
 */
private fun field(name: String) = LazyGridMeasuredItem::class.java.getDeclaredField(name).apply { isAccessible = true }
