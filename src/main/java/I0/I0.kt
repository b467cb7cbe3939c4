package I0

import androidx.compose.foundation.text.input.TextFieldState

typealias h_2 = TextFieldState

/** The state's current text: c() the state's value, b its characters. */
fun TextFieldState.c(): TextFieldState = this
val TextFieldState.b: CharSequence get() = text
