package d5

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import ai.instance.appbuilder.android.R
import com.mikepenz.markdown.compose.components.MarkdownComponents
import com.mikepenz.markdown.compose.components.markdownComponents
import app.chat.drawAssistantHeader
import app.chat.drawWelcomeMessage
import app.ui.compose.invokeComposable

/** Composables and defaults that R8 merged into one class; each owner adds its own members. */
object f_2 {
    /** A round close button in [colors] (ComposeLambda kind 8); a null modifier is the default one. */
    @JvmStatic
    fun i(onClick: () -> Any?, colors: IconButtonColors, modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer) {
        IconButton({ onClick() }, modifier ?: Modifier, colors = colors) {
            Icon(painterResource(R.drawable.ic_close), "Close")
        }
    }

    /** The chat's welcome message (app/chat/DispatchLambda kind 0). */
    @JvmStatic
    fun d(modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer) { drawWelcomeMessage(modifier ?: Modifier) }

    /** The assistant's avatar and name (app/chat/DispatchLambda kind 1). */
    @JvmStatic
    fun c(modifier: Modifier?, composer: Composer, changed: Int) = invokeComposable(composer) { drawAssistantHeader(modifier ?: Modifier) }

    /** The markdown renderer's default components (every parameter defaulted). */
    @JvmStatic
    fun z(first: Any?, second: Any?, defaults: Int): MarkdownComponents = markdownComponents()

    /** The settings sheet's first page (app.onboarding.StartScreen). */
    @JvmStatic
    fun f(onSubscription: () -> Any?, onDeleteAccount: () -> Any?, viewModel: app.login2.LoginViewModel?, modifier: Modifier?, composer: Composer, changed: Int) =
        app.onboarding.StartScreen(onSubscription, onDeleteAccount, modifier, viewModel, composer, changed)
}
