/*
 * Shows a feedback form with a close button, title, subtitle, a message field with a
 * speech-to-text button, and a send button. FeedbackScreen gets the view model from Hilt, collects
 * its Orbit state, and passes it to FeedbackContent with callbacks bound to view-model methods.
 * The message text lives in State.currentTextState, which the field edits directly. One-off
 * effects from the view model are collected once and handed to SendFeedbackEmail, which shows
 * toasts or opens an email app and then closes the screen.
 */
package app.feedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ai.instance.appbuilder.android.R
import app.dialog.TextField
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun FeedbackContent(
    state: State,
    modifier: Modifier,
    onClose: () -> Unit,
    onSubmit: () -> Unit,
    onSpeechToTextClick: () -> Unit,
) {
    // Any positive bottom IME inset in pixels counts as the keyboard being shown. For example, a
    // hidden keyboard reports 0, so the navigation-bar padding below is applied.
    val isImeVisible by rememberUpdatedState(WindowInsets.ime.getBottom(LocalDensity.current) > 0)
    // The background is drawn before the padding, so it also fills the padded area under the
    // navigation bar. Clipping last keeps the content inside the rounded top corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background, shape)
            // The keyboard covers the navigation bar while it is shown
            .padding(if (isImeVisible) PaddingValues(0.dp) else WindowInsets.navigationBars.asPaddingValues())
            .clip(shape),
    ) {
        Spacer(Modifier.height(MaterialTheme.dimens.smallSpace))
        IconButton(
            onClick = { onClose() },
            style = IconButtonStyle.Tertiary,
            icon = painterResource(R.drawable.ic_close),
            contentDescription = "close",
        )
        // Fixed gap that pushes the title well below the close button.
        Spacer(Modifier.height(100.dp))
        Text(
            text = stringResource(R.string.feedback_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.dimens.largeSpace),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5,
        )
        Spacer(Modifier.height(MaterialTheme.dimens.mediumSpace))
        Text(
            text = stringResource(R.string.feedback_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = MaterialTheme.dimens.largeSpace),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(MaterialTheme.dimens.xxLargeSpace))

        // The field is bound to the shared TextFieldState, so typing updates state without any
        // view-model call. The trailing button sends clicks to the speech toggle.
        TextField(
            state = state.currentTextState,
            modifier = Modifier.padding(horizontal = MaterialTheme.dimens.largeSpace),
            minHeight = 164.dp,
            label = stringResource(R.string.message),
            trailingIcon = { SpeechToTextButton(state = state, onClick = onSpeechToTextClick) },
        )

        Spacer(Modifier.height(0.dp))
        // Sending stays disabled until the text is non-empty; whitespace alone, such as " ",
        // enables it.
        TextButton(
            label = stringResource(R.string.send_feedback),
            onClick = onSubmit,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.dimens.largeSpace)
                .padding(bottom = MaterialTheme.dimens.mediumSpace),
            enabled = state.currentTextState.text.isNotEmpty(),
        )
    }
}

@Composable
fun FeedbackScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SpeechToTextViewModel = hiltViewModel<SpeechToTextViewModel>(),
) {
    // Orbit state is collected as Compose state, so each new State recomposes the content.
    val state by viewModel.collectAsState()
    // This context is used later for toasts and for starting the email activity.
    val context = LocalContext.current

    FeedbackContent(
        state = state,
        modifier = modifier,
        onClose = onClose,
        onSubmit = viewModel::onSubmitFeedback,
        onSpeechToTextClick = viewModel::onSpeechToTextClick,
    )

    // Keying on Unit starts the collection once and does not restart it on recomposition. A fresh
    // SendFeedbackEmail handles each effect.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            SendFeedbackEmail(context, onClose)(effect)
        }
    }
}

/**
 * The background and the clip share this shape, so only the top corners are rounded by 16dp.
 */
private val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
