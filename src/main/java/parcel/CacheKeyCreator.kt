package parcel

import android.os.Parcel
import android.os.Parcelable
import app.imagecache.CacheKey

/** Reads a CacheKey back in the order writeToParcel wrote it; [kind] 14 is the only one built. */
class CacheKeyCreator(private val kind: Int) : Parcelable.Creator<CacheKey> {
    override fun createFromParcel(source: Parcel): CacheKey {
        val key = source.readString()!!
        val size = source.readInt()
        val extras = LinkedHashMap<String, String>(size)
        repeat(size) { extras[source.readString()!!] = source.readString()!! }
        return CacheKey(key, extras)
    }

    override fun newArray(size: Int): Array<CacheKey?> = arrayOfNulls(size)
}
