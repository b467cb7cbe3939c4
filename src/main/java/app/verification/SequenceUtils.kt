/*
 * Builds the e-mail sign-up screen. SignUpEmailScreen works out from the view model whether each
 * field's error should show and whether the form may be sent, and builds the sign-up action.
 * SignUpEmailContent only lays out the fields and the button from those values.
 * SequenceUtils.EmailVerificationScreen is the entry for code that holds a Composer, and it fills
 * a null modifier or view model with the defaults.
 */
package app.verification

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.TextButton
import app.login.ActionLambda
import app.login.AuthPage
import app.login.EmailField
import app.login.FormValidityCheck
import app.login.PasswordField
import app.login.SignupViewModel
import app.main.LocalAppState
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme

/** The e-mail sign-up screen for callers that hold the composer. */
object SequenceUtils {
    @JvmStatic
    fun EmailVerificationScreen(
        onSignedUp: () -> Unit,
        onBack: () -> Unit,
        modifier: Modifier?,
        viewModel: SignupViewModel?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        SignUpEmailScreen(onSignedUp, onBack, modifier ?: Modifier, viewModel ?: hiltViewModel())
    }
}

/**
 * Sign-up with e-mail and password. Each field shows its error; the button works once the form
 * may be sent.
 */
@Composable
fun SignUpEmailScreen(
    onSignedUp: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SignupViewModel = hiltViewModel(),
) {
    // An activity is required here, because a null LocalActivity makes this cast throw.
    val activity = LocalActivity.current as Activity
    val appState = LocalAppState.current
    // Each check is wrapped in derivedStateOf and remembered per view model, so the screen
    // recomposes only when the Boolean result changes. FormValidityCheck's second argument selects
    // the check: this screen uses 0 for the e-mail error, 1 for the password error and 2 for
    // whether the form may be sent.
    val emailInvalid by remember(viewModel) { derivedStateOf { FormValidityCheck(viewModel, 0).invoke() as Boolean } }
    val passwordInvalid by remember(viewModel) { derivedStateOf { FormValidityCheck(viewModel, 1).invoke() as Boolean } }
    // The confirmation error shows only once something has been typed, so an empty field with an
    // error set shows nothing.
    val confirmInvalid by remember(viewModel) {
        derivedStateOf { viewModel.confirmPasswordState.text.isNotEmpty() && viewModel.confirmPasswordError != null }
    }
    val canSignUp by remember(viewModel) { derivedStateOf { FormValidityCheck(viewModel, 2).invoke() as Boolean } }
    // The action is rebuilt only when one of these four keys changes, so the button keeps the same
    // callback across recompositions.
    val signUp = remember(viewModel, onSignedUp, activity, appState) {
        ActionLambda(viewModel, onSignedUp, activity, appState)
    }
    // takeIf turns each error into null while its flag is false, so a field shows its message only
    // when its derived check holds. isLoading is read as a plain value during composition.
    SignUpEmailContent(
        onBack, signUp, modifier, viewModel.emailState, viewModel.emailError.takeIf { emailInvalid },
        viewModel.passwordState, viewModel.passwordError.takeIf { passwordInvalid },
        viewModel.confirmPasswordState, viewModel.confirmPasswordError.takeIf { confirmInvalid }, viewModel.isLoading.value, canSignUp,
    )
}

/** The sign-up form: e-mail, password and its confirmation, each with its error, and the button. */
@Composable
fun SignUpEmailContent(
    onBack: () -> Unit,
    onSignUp: () -> Unit,
    modifier: Modifier,
    emailState: TextFieldState,
    emailError: String?,
    passwordState: TextFieldState,
    passwordError: String?,
    confirmState: TextFieldState,
    confirmError: String?,
    isLoading: Boolean,
    canSignUp: Boolean,
) {
    // AuthPage supplies the title and the back action, and the fields follow in order: e-mail,
    // password, then confirmation.
    AuthPage(title = "Sign up with email", onBack = onBack, modifier = modifier) {
        EmailField(emailState, emailError)
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        PasswordField(passwordState, "Password", passwordError)
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        PasswordField(confirmState, "Confirm password", confirmError)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        // The button stays disabled until canSignUp is true and shows loading while isLoading is
        // set.
        TextButton(text = "Sign up", onClick = onSignUp, loading = isLoading, enabled = canSignUp)
    }
}
