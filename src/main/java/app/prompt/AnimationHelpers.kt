/*
 * Shows the e-mail login page. The static AnimationHelpers.EmailPromptScreen serves callers
 * holding the composer: it fills in defaults for a null modifier or view model and calls
 * LoginEmailScreen. LoginEmailScreen binds LoginViewModel to the stateless LoginEmailContent by
 * passing the field states, validity flags, loading flag and submit flag, plus two remembered
 * actions for logging in and resetting the password. LoginEmailContent draws everything inside
 * AuthPage and shows a field's error only while that field is flagged invalid.
 */
package app.prompt

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.PlainButtonVariant
import app.dialog.TextButton
import app.login.ActionLambda
import app.login.AuthPage
import app.login.EmailField
import app.login.LoginViewModel
import app.login.PasswordField
import app.login.SignupActions
import app.login.checkEmail
import app.login.checkPassword
import app.login.errorOf
import app.main.LocalAppState
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme

/** The e-mail login screen for callers that hold the composer. */
object AnimationHelpers {
    /**
     * Java callers can call this on the class itself, without going through INSTANCE.
     */
    @JvmStatic
    fun EmailPromptScreen(
        onLoggedIn: () -> Unit,
        onBack: () -> Unit,
        modifier: Modifier?,
        viewModel: LoginViewModel?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        LoginEmailScreen(onLoggedIn, onBack, modifier ?: Modifier, viewModel ?: hiltViewModel())
    }
}

/** Login with e-mail and password; a forgotten password is reset on the web. */
@Composable
fun LoginEmailScreen(
    onLoggedIn: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // This is a precondition: the screen must be composed inside an activity, since a null
    // LocalActivity makes the cast throw.
    val activity = LocalActivity.current as Activity
    val appState = LocalAppState.current
    // The keys list every object the action captures, so a new view model, callback, activity or
    // app state yields a fresh action instead of one holding the old objects.
    val logIn = remember(viewModel, onLoggedIn, activity, appState) {
        ActionLambda(viewModel, onLoggedIn, appState, activity, 0)
    }
    // Keyed on the activity alone, so recomposition keeps the same reset action.
    val resetPassword = remember(activity) { SignupActions(activity, 0) }
    // The view model's states are read here, so their changes recompose this screen; the untyped
    // flag values are cast to Boolean.
    LoginEmailContent(
        onBack = onBack,
        onLogIn = logIn,
        onForgotPassword = { resetPassword() },
        modifier = modifier,
        emailState = viewModel.authState,
        emailInvalid = viewModel.usernameState.value as Boolean,
        passwordState = viewModel.passwordHolder,
        passwordInvalid = viewModel.passwordState.value as Boolean,
        isLoading = viewModel.loadingFlow.value,
        canLogIn = viewModel.submitState.value as Boolean,
    )
}

/**
 * Stateless: everything it shows or does comes in through its parameters.
 */
@Composable
fun LoginEmailContent(
    onBack: () -> Unit,
    onLogIn: () -> Unit,
    onForgotPassword: () -> Unit,
    modifier: Modifier,
    emailState: TextFieldState,
    emailInvalid: Boolean,
    passwordState: TextFieldState,
    passwordInvalid: Boolean,
    isLoading: Boolean,
    canLogIn: Boolean,
) {
    AuthPage(title = "Log in with email", onBack = onBack, modifier = modifier) {
        // With the flag set, errorOf turns the result of checkEmail on the field's current text
        // into the message. With it clear, no error is shown whatever the text.
        val emailError = if (emailInvalid) emailState.text.toString().errorOf { checkEmail() } else null
        EmailField(emailState, emailError)
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        // Same rule as the e-mail field, using checkPassword.
        PasswordField(
            passwordState,
            "Password",
            if (passwordInvalid) passwordState.text.toString().errorOf { checkPassword() } else null,
        )
        VerticalSpacer(AppTheme.dimens.spacing.small)
        // fillWidth stretches the link to the page width.
        TextButton(text = "Forgot password?", onClick = onForgotPassword, colors = PlainButtonVariant, fillWidth = true)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        // The button stays disabled until the view model allows submitting, and it receives the
        // loading flag while a log-in runs.
        TextButton(text = "Log in", onClick = onLogIn, loading = isLoading, enabled = canLogIn)
    }
}
