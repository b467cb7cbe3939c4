/*
 * Builds the settings page inside the shared AuthPage frame: the signed-in e-mail read from the
 * login view model, a button that opens the subscription management screen, a feedback button and
 * a sign-out button.
 */
package app.login2

import N.ManageSubscriptionScreen
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.PlainButtonVariant
import app.dialog.SecondaryButtonVariant
import app.dialog.TextButton
import app.login.AuthPage
import app.login.SignInErrorAction
import app.main.LocalAppState
import spacing.VerticalSpacer
import theme.AppTheme

/**
 * The settings page: the account's e-mail, the settings sheet (subscription and account), feedback
 * and signing out.
 */
@Composable
fun SettingsPage(
    onBack: () -> Unit,
    onSendFeedback: (String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    val appState = LocalAppState.current
    // Remembered per app state, so the sign-out action (SignInErrorAction kind 5) is built once
    // and rebuilt only when the app state changes.
    val signOut = remember(appState) { SignInErrorAction(appState, 5) }
    AuthPage(title = "Settings", onBack = onBack, modifier = modifier) {
        Text(text = viewModel.email.value, color = AppTheme.colors.content.secondary, style = AppTheme.typography.body.medium)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        // Navigates with the nav controller held by the app state from LocalAppState.
        TextButton(text = "Subscription and account", onClick = { appState.navController.navigate(ManageSubscriptionScreen) }, colors = SecondaryButtonVariant)
        VerticalSpacer(AppTheme.dimens.spacing.small)
        // Feedback is started with an empty string.
        TextButton(text = "Send feedback", onClick = { onSendFeedback("") }, colors = SecondaryButtonVariant)
        VerticalSpacer(AppTheme.dimens.spacing.small)
        TextButton(text = "Sign out", onClick = { signOut() }, colors = PlainButtonVariant)
    }
}
