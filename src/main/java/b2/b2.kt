package b2

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its value (1 Left ... 6 End). */
object k_2 {
    operator fun invoke(value: Int): TextAlign = TextAlign.values()[value - 1]
}
