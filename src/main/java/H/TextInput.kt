package H

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** An entered text field value (ClipboardAction kind 1): a its annotated text, whose a is the plain text. */
typealias X_2 = TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val AnnotatedString.a: String get() = text
