package j8

import androidx.compose.ui.util.packFloats

abstract class b_2 {
    abstract fun b(): String

    companion object {
        /** The packed DpSize of a width and a height in dp. */
        @JvmStatic fun a(width: Float, height: Float): Long = packFloats(width, height)
    }
}
