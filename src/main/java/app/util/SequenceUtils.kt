package app.util

object SequenceUtils {
    /** Packs two 32-bit halves into one Long, high first (the inverse of shr 32 / and 0xffffffff). */
    fun pack(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)
}
