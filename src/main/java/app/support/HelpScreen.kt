/*
 * Shows the delete-account page: a warning, a delete button that runs the account sync action on
 * the view model's IO dispatcher, and a cancel button. HelpScreen is the entry for code that holds
 * a Composer. It fills a null modifier or view model with the defaults and hands over to
 * DeleteAccountContent.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.PlainButtonVariant
import app.dialog.TextButton
import app.login2.AccountSyncAction
import app.login2.AccountViewModel
import app.ui.compose.invokeComposable
import kotlinx.coroutines.launch
import spacing.VerticalSpacer
import theme.AppTheme

/** The delete-account page of the settings sheet, for callers that hold the composer. */
fun HelpScreen(onBack: () -> Any?, modifier: Modifier?, viewModel: AccountViewModel?, composer: Composer, changed: Int) =
    invokeComposable(composer) { DeleteAccountContent({ onBack() }, modifier ?: Modifier, viewModel ?: hiltViewModel()) }

/** Deletes the account on the server, which signs the user out, or goes back. */
@Composable
fun DeleteAccountContent(onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: AccountViewModel = hiltViewModel()) {
    // Every child is inset by the theme's medium spacing, and the spacers below set the gaps
    // between the text and the buttons.
    Column(modifier.padding(AppTheme.dimens.spacing.medium)) {
        Text(
            text = "Deleting your account removes it and your apps. This cannot be undone.",
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.body.medium,
        )
        VerticalSpacer(AppTheme.dimens.spacing.large)
        // The request is launched in viewModelScope, so it is tied to the view model and not to
        // this page. The button's loading flag is isLoading's value as read when this composes.
        TextButton(
            text = "Delete account",
            onClick = { viewModel.viewModelScope.launch(viewModel.ioDispatcher) { AccountSyncAction(viewModel)() } },
            loading = viewModel.isLoading.value,
        )
        VerticalSpacer(AppTheme.dimens.spacing.small)
        // Cancel only calls onBack and sends nothing to the server.
        TextButton(text = "Cancel", onClick = onBack, colors = PlainButtonVariant)
    }
}
