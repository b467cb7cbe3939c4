/*
 * Adapts shared design pieces for the feedback screen. The theme's spacing tokens become a
 * FeedbackDimens read through MaterialTheme, and the icon, text and dictation buttons forward to
 * the app's common components, so the screen's code uses only these local names.
 */
package app.feedback

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.design.theme.LocalDimensTokens
import app.dialog.ButtonVariant
import app.dialog.PlainButtonVariant
import app.voice.SpeechButtons

/** The feedback screen's spacing steps, from the theme's spacing tokens. */
class FeedbackDimens(val smallSpace: Dp, val mediumSpace: Dp, val largeSpace: Dp, val xxLargeSpace: Dp)

val MaterialTheme.dimens: FeedbackDimens
    /**
     * Reads the composition-local tokens, so it can only be read during composition; each raw
     * spacing value is turned into Dp with .dp on every read.
     */
    @Composable get() = LocalDimensTokens.current.spacing.let { FeedbackDimens(it.small.dp, it.medium.dp, it.large.dp, it.xxlarge.dp) }

object IconButtonStyle {
    /** An icon without a container. */
    val Tertiary: ButtonVariant get() = PlainButtonVariant
}

@Composable
fun IconButton(onClick: () -> Unit, style: ButtonVariant, icon: Painter, contentDescription: String?) =
    components.IconButton(onClick, icon, contentDescription, style = style)

/**
 * Passes label on as text; enabled defaults to true, so a caller that omits it gets a clickable
 * button.
 */
@Composable
fun TextButton(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    app.dialog.TextButton(text = label, onClick = onClick, modifier = modifier, enabled = enabled)

/** The dictation toggle inside the message field. */
@Composable
fun SpeechToTextButton(state: State, onClick: () -> Unit) = SpeechButtons.SpeechToTextButton(state.speechToTextState, onClick)
