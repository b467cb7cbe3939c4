package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The actions of a top bar, drawn in its end row. */
class TopBarActions(@JvmField val actions: (RowScope, Composer, Int) -> Unit)
