/*
 * Draws two onboarding steps in Compose: the sign-up start, with Google, e-mail and login choices,
 * and one introduction slide with an animation, texts, and back and next buttons.
 * OnboardingScreens exposes both as static functions that take a Composer and a changed mask and
 * run through invokeComposable. A null modifier becomes Modifier, and for sign-up a null view
 * model becomes a Hilt-provided one. The Google choice goes through a remembered DialogOpener
 * built from the current activity, view model, callback and app state.
 */
package app.intro

import ai.instance.appbuilder.android.ui.onboarding.SlideContent
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.PlainButtonVariant
import app.dialog.RiveAnimation
import app.dialog.TextButton
import app.login.AuthPage
import app.login.DialogOpener
import app.login.GoogleSignInViewModel
import app.main.LocalAppState
import app.ui.compose.invokeComposable
import auth.SignInButton
import spacing.VerticalSpacer
import theme.AppTheme
import theme.emphasized

/** The sign-up start and the introduction slides, for callers that hold the composer. */
object OnboardingScreens {
    @JvmStatic
    fun InstanceContent(
        modifier: Modifier?,
        onSignedIn: () -> Unit,
        onBack: () -> Unit,
        onLogin: () -> Unit,
        onEmail: () -> Unit,
        viewModel: GoogleSignInViewModel?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        // hiltViewModel() is called inside the composable block, so the fallback view model is
        // resolved within the current composition.
        SignUpStartScreen(onSignedIn, onBack, onLogin, onEmail, modifier ?: Modifier, viewModel ?: hiltViewModel())
    }

    @JvmStatic
    internal fun SlideScreen(
        slide: SlideContent,
        onBack: () -> Unit,
        onNext: (Any?) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) { OnboardingSlide(slide, onBack, onNext, modifier ?: Modifier) }
}

/** Sign up with Google or with an e-mail address, or go to login. */
@Composable
fun SignUpStartScreen(
    onSignedIn: () -> Unit,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onEmail: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: GoogleSignInViewModel = hiltViewModel(),
) {
    // The safe cast yields null when there is no host activity or it is not a ComponentActivity,
    // and that null is passed on to DialogOpener.
    val activity = LocalActivity.current as? ComponentActivity
    val appState = LocalAppState.current
    // Keyed on all four inputs, so the opener survives recomposition and is rebuilt only when one
    // of them changes.
    val signInWithGoogle = remember(activity, viewModel, onSignedIn, appState) {
        DialogOpener(activity, viewModel, onSignedIn, appState, 1)
    }
    AuthPage(title = "Create your account", onBack = onBack, modifier = modifier) {
        SignInButton(onClick = { signInWithGoogle() })
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        TextButton(text = "Sign up with email", onClick = onEmail)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        TextButton(text = "I already have an account", onClick = onLogin, colors = PlainButtonVariant)
    }
}

/** One introduction slide: its animation, title and message, then back and next. */
@Composable
internal fun OnboardingSlide(slide: SlideContent, onBack: () -> Unit, onNext: (Any?) -> Unit, modifier: Modifier = Modifier) {
    // Read once because the title is passed to RiveAnimation and is also shown as the heading.
    val title = stringResource(slide.titleRes)
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary, RectangleShape)
            .padding(AppTheme.dimens.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the animation all the height the texts and buttons leave over, which
        // pushes them to the bottom.
        RiveAnimation(Modifier.fillMaxWidth().weight(1f), slide.riveResId, title)
        Text(
            text = title,
            color = AppTheme.colors.content.primary,
            style = emphasized(AppTheme.typography.title.large),
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(AppTheme.dimens.spacing.medium)
        Text(
            text = stringResource(slide.messageRes),
            color = AppTheme.colors.content.secondary,
            style = AppTheme.typography.body.medium,
            textAlign = TextAlign.Center,
        )
        VerticalSpacer(AppTheme.dimens.spacing.extraLarge)
        // Both buttons have weight 1f, so they split the row's width equally, spaced by the medium
        // step.
        Row(horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing.medium)) {
            TextButton(text = "Back", onClick = onBack, modifier = Modifier.weight(1f), colors = PlainButtonVariant)
            // The destination is computed from the slide at click time and handed to onNext.
            TextButton(text = "Next", onClick = { onNext(slide.nextNavDestination()) }, modifier = Modifier.weight(1f))
        }
    }
}
