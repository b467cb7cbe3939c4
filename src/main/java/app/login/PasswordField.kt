package app.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.dialog.TextField

/** Draws every character of the password as a dot. */
private object PasswordMask : OutputTransformation {
    override fun TextFieldBuffer.transformOutput() {
        replace(0, length, "\u2022".repeat(length))
    }
}

/** An e-mail field that shows [error] under it. */
@Composable
fun EmailField(state: TextFieldState, error: String?, modifier: Modifier = Modifier) = TextField(
    state = state,
    modifier = modifier.fillMaxWidth(),
    label = "Email",
    supportingText = error,
    isError = error != null,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
)

/** A password field whose trailing icon shows or hides the password. */
@Composable
fun PasswordField(state: TextFieldState, label: String, error: String?, modifier: Modifier = Modifier) {
    val visible = remember { mutableStateOf<Any?>(false) }
    val toggle = remember(visible) { ContentLambda(visible, 0) }
    TextField(
        state = state,
        modifier = modifier.fillMaxWidth(),
        label = label,
        // Run inside this lambda's own group: the compiled body may skip to the end of its group.
        trailingIcon = { focused -> toggle(this, focused, currentComposer, 0) },
        supportingText = error,
        isError = error != null,
        outputTransformation = if (visible.value == true) null else PasswordMask,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    )
}
