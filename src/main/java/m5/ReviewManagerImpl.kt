package m5

/** Play's ReviewManager implementation (its handler is app.dialog's `c`). */
typealias l0_2 = com.google.android.play.core.review.zzd
