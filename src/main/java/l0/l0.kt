package l0

import androidx.collection.MutableObjectFloatMap


/** MutableObjectFloatMap.set. */
fun <K> MutableObjectFloatMap<K>.e(key: K, value: Float) = set(key, value)
