package M5

import android.os.Bundle

/** The analytics event logger as the shrinker left it: l logs an event's parameters. */
interface e_2 {
    fun l(bundle: Bundle?)
}
