package app.layoutmodifiers

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The window's insets for code that holds the composer. */
object ScreenInsets {
    fun current(composer: Composer): x0.n0_2 = x0.c_2.e(composer)
}

/** The system bars' insets. */
val x0.n0_2.barInsets: WindowInsets get() = g

/** Pads by [insets]; [kind] is unused. */
fun InsetsPadding(insets: WindowInsets, kind: Int): Modifier = Modifier.windowInsetsPadding(insets)

/** Pads by the status bar when [side] is 1, else by the navigation bar; [kind] is unused. */
fun ModifierSize(kind: Int, side: Int): Modifier =
    if (side == 1) Modifier.statusBarsPadding() else Modifier.navigationBarsPadding()
