package a

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.login.LoginViewModel
import app.prompt.AnimationHelpers
import app.prompt.LoginEmailContent
import app.ui.compose.invokeComposable

object a_2 {
    /** The e-mail login screen (app.prompt.AnimationHelpers.EmailPromptScreen). */
    @JvmStatic fun I(
        onLoggedIn: () -> Unit, onBack: () -> Unit, modifier: Modifier?, viewModel: LoginViewModel?,
        composer: Composer, changed: Int,
    ) = AnimationHelpers.EmailPromptScreen(onLoggedIn, onBack, modifier, viewModel, composer, changed)

    /** The e-mail login form (app.prompt.LoginEmailContent). */
    @JvmStatic fun H(
        onBack: () -> Unit, onLogIn: () -> Unit, onForgotPassword: () -> Unit, modifier: Modifier?,
        emailState: TextFieldState, emailInvalid: Boolean, passwordState: TextFieldState, passwordInvalid: Boolean,
        isLoading: Boolean, canLogIn: Boolean, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        // A null modifier becomes the empty Modifier, so callers may pass null for the default.
        // The field states and flags pass through unchanged.
        LoginEmailContent(
            onBack, onLogIn, onForgotPassword, modifier ?: Modifier, emailState, emailInvalid, passwordState,
            passwordInvalid, isLoading, canLogIn,
        )
    }

    /** The markdown task-list item (com.mikepenz MarkdownCheckBox) with its checked indicator. */
    @JvmStatic fun J(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle,
        checkedIndicator: Function4<*, *, *, *, *>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        // The untyped indicator passes through app.compose.composableAs before MarkdownCheckBox
        // receives it, and no modifier is passed.
        com.mikepenz.markdown.compose.elements.MarkdownCheckBox(
            content, node, style, app.compose.composableAs(checkedIndicator),
        )
    }
}
