package l0

import androidx.collection.MutableObjectFloatMap
import androidx.compose.ui.layout.Ruler

typealias B_2 = MutableObjectFloatMap<Ruler>

/** MutableObjectFloatMap.set. */
fun <K> MutableObjectFloatMap<K>.e(key: K, value: Float) = set(key, value)
