/*
 * Shows a screen that asks the view model to create an app, watches its createdId, and hands the
 * new id to the caller. While it waits, the screen shows a spinner above the prompt; on failure it
 * shows a message with retry and back buttons. LoginScreen wraps this for callers that hold a
 * Composer, using the default Modifier and a Hilt view model when either is null.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.PlainButtonVariant
import app.dialog.TextButton
import app.speech.ui.InstanceViewModel
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme

/** The create screen of the CreateInstance route, for callers that hold the composer. */
fun LoginScreen(
    initialPrompt: String,
    onCreated: (Any?) -> Any?,
    onBack: () -> Any?,
    viewModel: InstanceViewModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    // The Composer entry has no default arguments, so null modifier and view model fall back here,
    // and the lambdas adapt the Any?-returning callbacks to Unit.
    CreateInstanceScreen(initialPrompt, { onCreated(it) }, { onBack() }, modifier ?: Modifier, viewModel ?: hiltViewModel())
}

/**
 * Makes a new app for [initialPrompt], then hands its id to [onCreated], which opens it with the
 * prompt.
 */
@Composable
fun CreateInstanceScreen(
    initialPrompt: String,
    onCreated: (String) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InstanceViewModel = hiltViewModel(),
) {
    val createdId by viewModel.createdId.collectAsState()
    // Keyed on the view model, so create runs when the screen first enters composition, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.create() }
    // Re-runs only when createdId changes and skips null, so onCreated gets each new id once.
    LaunchedEffect(createdId) { createdId?.let(onCreated) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary, RectangleShape)
            .padding(AppTheme.dimens.spacing.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (viewModel.createFailed.value) {
            Text(text = "Your app could not be created", color = AppTheme.colors.content.primary, textAlign = TextAlign.Center)
            VerticalSpacer(AppTheme.dimens.spacing.large)
            // Retrying calls create directly, outside the effect that ran the first attempt.
            TextButton(text = "Try again", onClick = { viewModel.create() })
            VerticalSpacer(AppTheme.dimens.spacing.medium)
            TextButton(text = "Back", onClick = onBack, colors = PlainButtonVariant)
        } else {
            // While creating, the user's prompt sits under the spinner so they can see what is
            // being built.
            CircularProgressIndicator()
            VerticalSpacer(AppTheme.dimens.spacing.large)
            Text(text = initialPrompt, color = AppTheme.colors.content.secondary, textAlign = TextAlign.Center)
        }
    }
}
