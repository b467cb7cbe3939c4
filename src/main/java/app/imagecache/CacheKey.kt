/*
 * Identifies a cached image by a key string plus string extras, with equality and hash over both,
 * and can be written to a Parcel.
 */
package app.imagecache

import android.os.Parcel
import android.os.Parcelable
import parcel.CacheKeyCreator

class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) = when (other) {
        is CacheKey -> key == other.key && extras == other.extras
        else -> false
    }

    override fun hashCode() = 31 * key.hashCode() + extras.hashCode()

    override fun toString() = "Key(key=$key, extras=$extras)"

    /**
     * Layout is the key, the extras count, then each entry's key and value; two extras give one
     * int and five strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeInt(extras.size)
        extras.entries.forEach { entry ->
            val key = entry.key
            val value = entry.value
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = CacheKeyCreator(14)
    }

}
