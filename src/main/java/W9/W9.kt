package W9

import timber.log.Timber

object a_2 {
    val a = Forest

    object Forest {
        inline fun a(message: String) = Timber.d(message)
        inline fun b(message: String) = Timber.e(message)
        inline fun d(t: Throwable, message: String) = Timber.e(t, message)
        inline fun f(message: String) = Timber.i(message)
    }
}
