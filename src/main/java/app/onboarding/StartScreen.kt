/*
 * Shows the settings sheet's first page. StartScreen serves callers that pass the composer by
 * hand: it fills in a default for a null modifier or view model and forwards to
 * MainSettingsContent. MainSettingsContent shows the account e-mail from LoginViewModel above
 * three buttons. Subscription and account deletion go back to the caller as callbacks, while
 * sign-out is built here from the current app state.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.PlainButtonVariant
import app.dialog.SecondaryButtonVariant
import app.dialog.TextButton
import app.login.SignInErrorAction
import app.login2.LoginViewModel
import app.main.LocalAppState
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme

/** The settings sheet's first page, for callers that hold the composer. */
fun StartScreen(
    onSubscription: () -> Any?,
    onDeleteAccount: () -> Any?,
    modifier: Modifier?,
    viewModel: LoginViewModel?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    // The wrappers drop the callers' results to fit the Unit-returning parameters, and
    // hiltViewModel() runs only when no view model was passed.
    MainSettingsContent({ onSubscription() }, { onDeleteAccount() }, modifier ?: Modifier, viewModel ?: hiltViewModel())
}

/** The account's e-mail, its subscription and deletion, and signing out. */
@Composable
fun MainSettingsContent(
    onSubscription: () -> Unit,
    onDeleteAccount: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val appState = LocalAppState.current
    // Keyed on the app state, so the sign-out action is rebuilt only when LocalAppState supplies a
    // different state object.
    val signOut = remember(appState) { SignInErrorAction(appState, 5) }
    Column(modifier.padding(AppTheme.dimens.spacing.medium)) {
        Text(text = viewModel.email.value, color = AppTheme.colors.content.secondary, style = AppTheme.typography.body.medium)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        TextButton(text = "Subscription", onClick = onSubscription, colors = SecondaryButtonVariant)
        VerticalSpacer(AppTheme.dimens.spacing.small)
        TextButton(text = "Delete account", onClick = onDeleteAccount, colors = SecondaryButtonVariant)
        VerticalSpacer(AppTheme.dimens.spacing.small)
        // Sign-out uses the plain variant, setting it apart from the two secondary buttons above
        // it.
        TextButton(text = "Sign out", onClick = { signOut() }, colors = PlainButtonVariant)
    }
}
