/*
 * Gathers static entry points for callers that hold a Composer: theme tokens read from composition
 * locals, a Spanned to AnnotatedString conversion, two onboarding screens and a markdown table.
 * The onboarding entries pass the composer and the changed flags straight through to the screens.
 * The table entry instead runs its content in the given composer through invokeComposable. The
 * suppressions and the opt-in let the file read locals through internal Compose API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package u7

import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.toAnnotatedString

object J_2 {
    /** The theme's colour, dimension and typography tokens (the app's theme accessors). */
    @JvmStatic fun F(composer: androidx.compose.runtime.Composer): app.design.tokens.InstanceColors = composer.consume(app.design.theme.LocalColorTokens)
    @JvmStatic fun H(composer: androidx.compose.runtime.Composer): app.design.tokens.InstanceDimensions = composer.consume(app.design.theme.LocalDimensTokens)
    @JvmStatic fun M(composer: androidx.compose.runtime.Composer): app.design.tokens.InstanceTypography = composer.consume(app.design.tokens.TypographyTokens.LocalTypography)

    /** The annotated string of a spanned text, its spans as styles. */
    @JvmStatic fun a0(text: Spanned): AnnotatedString = text.toAnnotatedString(null, null)

    /** The sign-up start screen (app.intro.OnboardingScreens.InstanceContent). */
    @JvmStatic fun k(
        modifier: androidx.compose.ui.Modifier?, onSignedIn: () -> Unit, onBack: () -> Unit, onLogin: () -> Unit, onEmail: () -> Unit,
        viewModel: app.login.GoogleSignInViewModel?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.intro.OnboardingScreens.InstanceContent(modifier, onSignedIn, onBack, onLogin, onEmail, viewModel, composer, changed)

    /** One introduction slide (app.intro.OnboardingScreens.SlideScreen). */
    @JvmStatic @JvmName("m") internal fun m(
        slide: ai.instance.appbuilder.android.ui.onboarding.SlideContent, onBack: () -> Unit, onNext: (Any?) -> Unit,
        modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.intro.OnboardingScreens.SlideScreen(slide, onBack, onNext, modifier, composer, changed)

    /** A markdown table (com.mikepenz MarkdownTable) with its header and row blocks. */
    @JvmStatic fun f(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle,
        annotatorSettings: com.mikepenz.markdown.annotator.AnnotatorSettings, headerBlock: androidx.compose.runtime.internal.ComposableLambda,
        rowBlock: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // headerBlock and rowBlock arrive as ComposableLambda values. Each goes through
        // composableAs before MarkdownTable takes it as its header or row block.
        com.mikepenz.markdown.compose.elements.MarkdownTable(
            content, node, style, annotatorSettings,
            app.compose.composableAs(headerBlock), app.compose.composableAs(rowBlock),
        )
    }
}
