/*
 * Gives Java callers static entry points that each take the composer explicitly. They cover string
 * resources, an IntSize-to-Size conversion on packed values, the markdown renderer's Markdown and
 * the app's MarkdownText. The string calls run their composable body through x0.callComposable and
 * the markdown calls through app.ui.compose.invokeComposable, each handed the caller's composer.
 * The loading, success and error slots arrive as Any and are cast to the composable function types
 * that Markdown expects.
 */
@file:Suppress("UNCHECKED_CAST")

package p7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.util.packFloats

/**
 * a0 turns a packed IntSize into a packed Size, taking the width from the high 32 bits and the
 * height from the low 32: width 3 and height 5 become 3.0f and 5.0f.
 */
object a_2 {
    /**
     * Resolves the resource inside the composition, through stringResource.
     */
    @JvmStatic fun Z(composer: Composer, id: Int): String = x0.callComposable(composer, 0) { stringResource(id) }

    /**
     * The array is cast so it can be spread into stringResource's Any arguments. Any null elements
     * still reach the formatter, which prints them as null.
     */
    @JvmStatic fun Y(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        x0.callComposable(composer, 0) { stringResource(id, *(formatArgs as Array<Any>)) }

    /** IntSize.toSize() on packed values. */
    @JvmStatic fun a0(size: Long): Long = packFloats((size shr 32).toInt().toFloat(), size.toInt().toFloat())

    /** The markdown renderer's Markdown(MarkdownState, ...) with its loading/success/error slots (compose/defaults restart). */
    @JvmStatic fun e(
        markdownState: com.mikepenz.markdown.model.MarkdownState, colors: com.mikepenz.markdown.model.MarkdownColors,
        typography: com.mikepenz.markdown.model.MarkdownTypography, modifier: androidx.compose.ui.Modifier,
        padding: com.mikepenz.markdown.model.MarkdownPadding, dimens: com.mikepenz.markdown.model.MarkdownDimens,
        imageTransformer: com.mikepenz.markdown.model.ImageTransformer, annotator: com.mikepenz.markdown.model.MarkdownAnnotator,
        extendedSpans: com.mikepenz.markdown.model.MarkdownExtendedSpans, components: com.mikepenz.markdown.compose.components.MarkdownComponents,
        animations: com.mikepenz.markdown.model.MarkdownAnimations, loading: Any, success: Any, error: Any, composer: Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Arguments after dimens go by name, so the call does not depend on Markdown's parameter
        // order past that point.
        com.mikepenz.markdown.compose.Markdown(
            markdownState, colors, typography, modifier, padding, dimens, imageTransformer = imageTransformer, annotator = annotator,
            extendedSpans = extendedSpans, components = components, animations = animations,
            loading = loading as @Composable (androidx.compose.ui.Modifier) -> Unit,
            success = success as @Composable (com.mikepenz.markdown.model.State.Success, com.mikepenz.markdown.compose.components.MarkdownComponents, androidx.compose.ui.Modifier) -> Unit,
            error = error as @Composable (androidx.compose.ui.Modifier) -> Unit,
        )
    }

    /** The same over a parsed State (two changed words). */
    @JvmStatic fun f(
        state: com.mikepenz.markdown.model.State, colors: com.mikepenz.markdown.model.MarkdownColors,
        typography: com.mikepenz.markdown.model.MarkdownTypography, modifier: androidx.compose.ui.Modifier,
        padding: com.mikepenz.markdown.model.MarkdownPadding, dimens: com.mikepenz.markdown.model.MarkdownDimens,
        imageTransformer: com.mikepenz.markdown.model.ImageTransformer, annotator: com.mikepenz.markdown.model.MarkdownAnnotator,
        extendedSpans: com.mikepenz.markdown.model.MarkdownExtendedSpans, components: com.mikepenz.markdown.compose.components.MarkdownComponents,
        animations: com.mikepenz.markdown.model.MarkdownAnimations, loading: Any, success: Any, error: Any, composer: Composer,
        changed: Int, changed1: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // The same call over an already parsed State, with the same casts of the three slots.
        com.mikepenz.markdown.compose.Markdown(
            state, colors, typography, modifier, padding, dimens, imageTransformer = imageTransformer, annotator = annotator,
            extendedSpans = extendedSpans, components = components, animations = animations,
            loading = loading as @Composable (androidx.compose.ui.Modifier) -> Unit,
            success = success as @Composable (com.mikepenz.markdown.model.State.Success, com.mikepenz.markdown.compose.components.MarkdownComponents, androidx.compose.ui.Modifier) -> Unit,
            error = error as @Composable (androidx.compose.ui.Modifier) -> Unit,
        )
    }

    /** Markdown text (app.markdown.MarkdownText); a set bit of [default] keeps that parameter's default. */
    @JvmStatic fun c(
        text: String, modifier: androidx.compose.ui.Modifier?, colors: com.mikepenz.markdown.model.MarkdownColors?,
        loading: Function3<*, *, *, *>?, composer: Composer, changed: Int, default: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        // Bit 2 of default means modifier was left out, so the empty Modifier is used; otherwise
        // modifier must be non-null. Bit 4 means colors was left out, so MarkdownText's own
        // colours apply. For example, default = 6 gives the plain Modifier and the default
        // colours.
        val mod = if (default and 2 != 0) androidx.compose.ui.Modifier else modifier!!
        if (default and 4 != 0) app.markdown.MarkdownText(text, mod) else app.markdown.MarkdownText(text, mod, colors!!)
    }
}
