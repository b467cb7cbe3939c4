/*
 * Shows a new user's first screen: a centred headline and two buttons at the bottom, one to start
 * and one to log in. WelcomeScreens.WelcomeContent is the entry for code that holds a Composer,
 * and it turns a null modifier into the default.
 */
package app.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import app.dialog.SecondaryButtonVariant
import app.dialog.TextButton
import app.ui.compose.invokeComposable
import spacing.VerticalSpacer
import theme.AppTheme
import theme.emphasized

/** The welcome screen for callers that hold the composer; a null modifier is the default one. */
object WelcomeScreens {
    @JvmStatic
    fun WelcomeContent(onStart: () -> Unit, onLogin: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer) { WelcomeScreen(onStart, onLogin, modifier ?: Modifier) }
}

/** A new user's first screen: start the introduction, or log in to an account. */
@Composable
fun WelcomeScreen(onStart: () -> Unit, onLogin: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxSize with Arrangement.Bottom pushes the content to the bottom of the screen. The
    // background comes before the padding, so the colour fills the padded area as well.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary, RectangleShape)
            .padding(AppTheme.dimens.spacing.large),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The headline uses the large title style made emphasized, and it is centred so that
        // wrapped lines stay balanced.
        Text(
            text = "Build an app by describing it",
            color = AppTheme.colors.content.primary,
            style = emphasized(AppTheme.typography.title.large),
            textAlign = TextAlign.Center,
        )
        // The extra-large gap separates the headline from the buttons, and the medium gap
        // separates the two buttons.
        VerticalSpacer(AppTheme.dimens.spacing.extraLarge)
        TextButton(text = "Get started", onClick = onStart)
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        // The secondary variant sets this button apart from Get started.
        TextButton(text = "I already have an account", onClick = onLogin, colors = SecondaryButtonVariant)
    }
}
