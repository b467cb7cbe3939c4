/*
 * Collects static helpers: an empty Compose replace group, a lazy with an explicit thread-safety
 * mode, two serial-descriptor builders, and adapters from Composer-level calls to app composables.
 * The adapters take nullable modifiers and untyped callbacks. They wrap each callback in a typed
 * lambda and pass the plain Modifier when the modifier is null.
 */
package e7

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The opt-in is required because buildSerialDescriptor, used by q and r, is internal serialization
 * API.
 */
@OptIn(InternalSerializationApi::class)
object f_2 {
    /** An empty replace group (R8 outline of its start and end). */
    @JvmStatic fun B(composer: androidx.compose.runtime.Composer) {
        // Start and end must be called as a pair on the same composer, or the composition's group
        // structure is left unbalanced.
        composer.startReplaceGroup(-1243318146)
        composer.endReplaceGroup()
    }

    /**
     * Forwards to the standard lazy, so Java callers can choose synchronized, publication or none
     * mode.
     */
    @JvmStatic fun <T> D(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    /**
     * The type parameters are spread as varargs, and the builder is cast to a receiver lambda;
     * whatever the builder returns is discarded.
     */
    fun q(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: (ClassSerialDescriptorBuilder) -> Any?): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters, builder = builder as ClassSerialDescriptorBuilder.() -> Unit)

    /**
     * Same as q but with the default empty builder, so the descriptor declares no elements.
     */
    fun r(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)

    /** The login start screen (app.ui.util.UiHelpers.StartPromptScreen). */
    @JvmStatic fun i(
        modifier: androidx.compose.ui.Modifier?, onSignedIn: () -> Unit, onBack: () -> Unit, onEmail: () -> Unit,
        viewModel: app.login.GoogleSignInViewModel?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.util.UiHelpers.StartPromptScreen(modifier, onSignedIn, onBack, onEmail, viewModel, composer, changed)

    /** The create screen's prompt suggestions (app.ui.util.PromptSuggestions). */
    @JvmStatic fun b(
        onPromptClick: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Each value the suggestions report is handed to onPromptClick unchanged, and a null
        // modifier becomes the plain Modifier.
        app.ui.util.PromptSuggestions({ onPromptClick(it) }, modifier ?: androidx.compose.ui.Modifier)
    }

    /** The login start's content: close, Google sign-in, or e-mail (app.ui.util.SignInContent). */
    @JvmStatic fun j(
        onClose: () -> Any?, onSignIn: () -> Any?, onLoginWithEmail: () -> Any?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Each callback is wrapped, so its Any? result is dropped and the composable receives
        // plain lambdas.
        app.ui.util.SignInContent({ onClose() }, { onSignIn() }, { onLoginWithEmail() }, modifier ?: androidx.compose.ui.Modifier)
    }

    /** A markdown header (com.mikepenz MarkdownHeader); bit 8 of [default] keeps the library's content type. */
    @JvmStatic fun k(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle,
        contentChildType: org.intellij.markdown.MarkdownElementType?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Example: default 8 selects the three-argument call even when a child type is given, and
        // default 0 with a null child type also falls back to it.
        if (default and 8 != 0 || contentChildType == null) com.mikepenz.markdown.compose.elements.MarkdownHeader(content, node, style)
        else com.mikepenz.markdown.compose.elements.MarkdownHeader(content, node, style, contentChildType)
    }
}
