/*
 * Pairs a bitmap with string extras; equality and hash use both, so equal values hash alike.
 */
package app.imagecache

import android.graphics.Bitmap

class CacheValue(val bitmap: Bitmap, val extras: Map<String, String>) {

    override fun equals(other: Any?) = when (other) {
        is CacheValue -> bitmap == other.bitmap && extras == other.extras
        else -> false
    }

    override fun hashCode() = 31 * bitmap.hashCode() + extras.hashCode()

    override fun toString() = "Value(bitmap=$bitmap, extras=$extras)"

}
