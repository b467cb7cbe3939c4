package E1

import androidx.compose.ui.layout.RulerScope

/** The scope of a layout's rulers lambda (provides). */
typealias P_2 = RulerScope
