// Stand-in for Rive's runtime setup and layout options (Rive's native renderer cannot run here):
// init loads no native library, and the options only travel to the stand-in view.
package app.rive.runtime.kotlin.core

import android.content.Context

object Rive {
    @JvmStatic
    fun init(context: Context) {}
}

enum class Fit { CONTAIN, FIT_HEIGHT }

enum class Alignment { CENTER }

enum class Loop { AUTO }
