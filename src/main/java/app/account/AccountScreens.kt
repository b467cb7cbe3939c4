package app.account

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.AiChatRoute
import app.chat.AiChatViewModel
import app.dialog.TextButton
import app.dialog.TextField
import app.login.AuthPage
import app.main.LocalAppState
import app.speech.ui.SpeechViewModel
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme

/**
 * The chat with one app, for callers that hold the composer: the AiChat route that the create
 * screen and the apps list open. Back and feedback go through the chat's own navigation.
 */
fun InstanceChatScreen(
    onBack: () -> Any?,
    onOpenFeedback: (Any?) -> Any?,
    viewModel: AiChatViewModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) { AiChatRoute(LocalAppState.current.navController, viewModel ?: hiltViewModel()) }

/** The settings page (SettingsScreen route), for callers that hold the composer. */
fun AccountScreen(
    onBack: () -> Any?,
    onOpenFeedback: (Any?) -> Any?,
    viewModel: app.login2.LoginViewModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    app.login2.SettingsPage({ onBack() }, { onOpenFeedback(it) }, modifier ?: Modifier, viewModel ?: hiltViewModel())
}

/** The app-idea prompt of onboarding, for callers that hold the composer. */
fun AccountActionScreen(
    onContinue: (Any?) -> Any?,
    onBack: () -> Any?,
    viewModel: SpeechViewModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    InitialPromptScreen({ onContinue(it) }, { onBack() }, modifier ?: Modifier, viewModel ?: hiltViewModel())
}

/** The user describes the app to build, then goes on to sign up with that prompt. */
@Composable
fun InitialPromptScreen(
    onContinue: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SpeechViewModel = hiltViewModel(),
) {
    val state by viewModel.container.stateFlow.collectAsState()
    val prompt = state.content
    AuthPage(title = "What app do you want to build?", onBack = onBack, modifier = modifier) {
        TextField(
            state = prompt,
            modifier = Modifier.fillMaxWidth(),
            minHeight = 120.dp,
            placeholder = "Describe your app idea",
        )
        VerticalSpacer(AppTheme.dimens.spacing.large)
        TextButton(
            text = "Continue",
            onClick = { onContinue(prompt.text.toString()) },
            enabled = prompt.text.isNotBlank(),
        )
    }
}
