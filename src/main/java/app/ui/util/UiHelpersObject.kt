package app.ui.util

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.hilt.navigation.compose.hiltViewModel
import app.login.DialogOpener
import app.login.GoogleSignInViewModel
import app.main.LocalAppState
import app.ui.compose.invokeComposable
import com.revenuecat.purchases.EntitlementInfo
import tier.TierLevel

/** Screens of UiHelpers.kt for callers that hold the composer; a null argument is the default. */
object UiHelpers {
    /** A primitive descriptor under [serialName] (which must not be a built-in type's name). */
    @JvmStatic
    fun checkSerialName(serialName: String, kind: kotlinx.serialization.descriptors.PrimitiveKind) =
        kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(serialName, kind)

    /** A descriptor of [kind] with no elements. */
    @JvmStatic
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    fun createSerialDescriptor(serialName: String, kind: kotlinx.serialization.descriptors.SerialKind) =
        kotlinx.serialization.descriptors.buildSerialDescriptor(serialName, kind)

    /** Login start: Google sign-in, back, or login with e-mail. */
    @JvmStatic
    fun StartPromptScreen(
        modifier: Modifier?,
        onSignedIn: () -> Unit,
        onBack: () -> Unit,
        onEmail: () -> Unit,
        viewModel: GoogleSignInViewModel?,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val googleSignIn = viewModel ?: hiltViewModel()
        val activity = LocalActivity.current as? ComponentActivity
        val appState = LocalAppState.current
        val signIn = remember(activity, googleSignIn, onSignedIn, appState) {
            DialogOpener(activity, googleSignIn, onSignedIn, appState, 0)
        }
        SignInContent(onClose = onBack, onSignIn = { signIn() }, onLoginWithEmail = onEmail, modifier = modifier ?: Modifier)
    }

    /** The create screen; [focusInput] puts the cursor in the prompt. */
    @JvmStatic
    fun createScreen(focusInput: Boolean, modifier: Modifier?, viewModel: Any?, composer: Composer, changed: Int) =
        invokeComposable(composer) { CreatePromptScreen(autoFocus = focusInput, modifier = modifier ?: Modifier) }

    /** The tier an entitlement grants. */
    @JvmStatic
    fun toTierLevel(entitlement: EntitlementInfo): TierLevel = entitlement.toTierLevel()
}

/** A markdown task-list box, drawn as its "[x] " text. */
object CheckboxComposables {
    @JvmStatic
    fun checkbox(text: String, modifier: Modifier, style: TextStyle, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) { Text(text = text, modifier = modifier, style = style) }
}
