package l0

import androidx.collection.MutableObjectFloatMap

typealias B_2<K> = MutableObjectFloatMap<K>

/** MutableObjectFloatMap.set. */
fun <K> MutableObjectFloatMap<K>.e(key: K, value: Float) = set(key, value)
