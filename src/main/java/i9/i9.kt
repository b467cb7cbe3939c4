/*
 * Adapts app screens and form pieces to Composer-level calls: a painter from a resource id, the
 * sign-up, prompt and chat screens, the chat input, and the sign-up form. k, d and f pass their
 * arguments straight through. The invokeComposable adapters reorder or translate their arguments,
 * turn a null modifier into the plain Modifier and compute the sign-up form's error text field by
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package i9

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.login.checkEmail
import app.login.checkPassword
import app.login.errorOf

object a_2 {
    /**
     * Resolves the drawable id to a painter inside the given composer.
     */
    @JvmStatic fun y(id: Int, composer: Composer, changed: Int): Painter =
        x0.callComposable(composer, 0) { painterResource(id) }

    /** The e-mail sign-up screen (app.verification.SequenceUtils.EmailVerificationScreen). */
    @JvmStatic fun k(
        onSignedUp: () -> Unit, onBack: () -> Unit, modifier: androidx.compose.ui.Modifier?, viewModel: app.login.SignupViewModel?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.verification.SequenceUtils.EmailVerificationScreen(onSignedUp, onBack, modifier, viewModel, composer, changed)

    /** The app-idea prompt of onboarding (app.account.AccountActionScreen). */
    @JvmStatic fun d(
        onContinue: (Any?) -> Any?, onBack: () -> Any?, viewModel: app.speech.ui.SpeechViewModel?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.account.AccountActionScreen(onContinue, onBack, viewModel, modifier, composer, changed)

    /** The chat's prompt field with its dictation and send buttons (app.chat.ChatInput); busy turns send off. */
    @JvmStatic fun a(
        state: androidx.compose.foundation.text.input.TextFieldState, description: String, speechToTextState: app.speech.SpeechToTextState,
        enabled: Boolean, modifier: androidx.compose.ui.Modifier?, busy: Boolean, onSpeechToTextClick: () -> Any?, onSend: () -> Any?,
        lines: Int, first: Any?, second: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui.compose.invokeComposable(composer) { app.chat.ChatInput(busy, state, speechToTextState, !enabled, { onSpeechToTextClick() }, { onSend() }) }

    /** The chat screen content (app.chat.ChatScreenContent). */
    @JvmStatic fun g(
        state: app.chat.ChatState, onSubmit: () -> Unit, onDismiss: () -> Unit, onPurchase: (Any?) -> Unit,
        onRestore: (Any?) -> Unit, onCancel: () -> Unit, onClose: () -> Unit, onAction: (Any?, Any?) -> Unit,
        onNavigate: (Any?) -> Unit, onRetry: () -> Unit, scaffoldState: kotlinx.coroutines.flow.SharedFlow<Unit>,
        modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Bit 2048 of defaults forces the plain Modifier even when one was passed; when the bit is
        // clear, a null modifier also becomes the plain Modifier.
        app.chat.ChatScreenContent(
            state, onSubmit, onDismiss, onPurchase, onRestore, onCancel, onClose, onAction, onNavigate, onRetry, scaffoldState,
            if (defaults and 2048 != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
        )
    }

    /** The chat with one app (app.account.InstanceChatScreen). */
    @JvmStatic fun f(
        onBack: () -> Any?, onOpenFeedback: (Any?) -> Any?, viewModel: app.chat.AiChatViewModel?, modifier: androidx.compose.ui.Modifier?,
        composer: Composer, changed: Int,
    ) = app.account.InstanceChatScreen(onBack, onOpenFeedback, viewModel, modifier, composer, changed)

    /** The e-mail sign-up form (app.verification.SignUpEmailContent); a flagged field shows why it is invalid. */
    @JvmStatic fun j(
        onBack: () -> Unit, onSignUp: () -> Unit, emailState: androidx.compose.foundation.text.input.TextFieldState, emailInvalid: Boolean,
        passwordState: androidx.compose.foundation.text.input.TextFieldState, passwordInvalid: Boolean,
        confirmState: androidx.compose.foundation.text.input.TextFieldState, confirmInvalid: Boolean, isLoading: Boolean,
        modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // The password text is read once, so the confirm check compares against the same text that
        // the password check saw. A flagged field gets the result of errorOf on its checks, and an
        // unflagged field gets null. The confirm check runs checkPassword on its own text and then
        // requires it to equal the password, failing with "Passwords do not match". The last
        // argument is true only when none of the three flags is set, whatever the fields currently
        // hold.
        val password = passwordState.text.toString()
        app.verification.SignUpEmailContent(
            onBack, onSignUp, modifier ?: androidx.compose.ui.Modifier,
            emailState, if (emailInvalid) emailState.text.toString().errorOf { checkEmail() } else null,
            passwordState, if (passwordInvalid) password.errorOf { checkPassword() } else null,
            confirmState, if (confirmInvalid) confirmState.text.toString().errorOf { checkPassword(); require(this == password) { "Passwords do not match" } } else null,
            isLoading, !emailInvalid && !passwordInvalid && !confirmInvalid,
        )
    }
}
