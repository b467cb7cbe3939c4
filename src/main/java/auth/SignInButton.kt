/*
 * A Compose button that starts Google sign-in, drawn in the secondary colours.
 */
package auth

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.SecondaryButtonVariant
import app.dialog.TextButton

/** Starts sign-in with a Google account. */
@Composable
fun SignInButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The label is a literal rather than a string resource.
    TextButton(text = "Continue with Google", onClick = onClick, modifier = modifier, colors = SecondaryButtonVariant)
}
