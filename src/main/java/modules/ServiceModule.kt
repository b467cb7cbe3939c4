package modules

import android.content.Context

/** Holds the application context that the components hand to the bindings that need it. */
class ServiceModule(@JvmField val context: Context) {
    val applicationContext: Context get() = context
}
