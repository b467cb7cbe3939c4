package u5

import android.app.PendingIntent
import com.google.android.play.core.review.ReviewInfo

typealias a_2 = ReviewInfo
typealias b_2 = ReviewInfo

/** The review flow's pending intent and whether the flow is a no-op (package-private in the library). */
val ReviewInfo.a: PendingIntent get() = call("zza") as PendingIntent
val ReviewInfo.b: Boolean get() = call("zzb") as Boolean

private fun ReviewInfo.call(name: String): Any? =
    ReviewInfo::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
