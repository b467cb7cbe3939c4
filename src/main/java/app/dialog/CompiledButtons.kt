/*
 * Lets callers that pass the composer themselves reach the button composables. Each entry takes
 * the parameters, then the composer, the changed flags and a default mask. It resolves every
 * defaultable parameter from its mask bit and runs the composable inside invokeComposable. Button,
 * labeledButton and AppButton all end in TextButton, and AppIconButton ends in IconButton, so the
 * default rules live only in TextButton, IconButton and ButtonContainer.
 */
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import app.ui.compose.invokeComposable

/** True when bit [index] of a default mask is set: the parameter takes its default. */
private fun Int.defaulted(index: Int) = this and (1 shl index) != 0

/**
 * The buttons for code that holds the composer. Each takes the composer, the changed flags and a
 * default mask after its parameters and runs the composable in Buttons.kt.
 */
object Buttons {
    /**
     * A static field, so code outside Kotlin reads the shape without a getter.
     */
    @JvmField val cornerShape: Shape = buttonShape

    /** A text button in [style]'s colours. */
    @Composable
    operator fun invoke(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonVariant = PrimaryButtonVariant) =
        app.dialog.TextButton(text, onClick, modifier, style)

    /**
     * Mask bit n stands for the n-th parameter, counting text as 0. With default = 12, bits 2 and
     * 3 are set, so modifier becomes Modifier and colors becomes PrimaryButtonVariant, while the
     * rest are used as passed. A null modifier, colors or style also falls back to its default
     * when its bit is clear.
     */
    @JvmStatic
    fun TextButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?,
        enabled: Boolean, loading: Boolean, fillWidth: Boolean, icon: Painter?, iconOnly: Boolean,
        composer: Composer, changed: Int, default: Int
    ) = invokeComposable(composer) {
        // The click is wrapped so its Any? result is dropped and the composable gets a () -> Unit.
        app.dialog.TextButton(
            text, { onClick() },
            modifier = if (default.defaulted(2)) Modifier else modifier ?: Modifier,
            colors = if (default.defaulted(3)) DefaultButtonPalette else colors ?: DefaultButtonPalette,
            style = if (default.defaulted(4)) RegularButtonStyle else style ?: RegularButtonStyle,
            enabled = if (default.defaulted(5)) true else enabled,
            loading = if (default.defaulted(6)) false else loading,
            fillWidth = if (default.defaulted(7)) false else fillWidth,
            icon = if (default.defaulted(8)) null else icon,
            iconOnly = if (default.defaulted(9)) false else iconOnly
        )
    }

    /**
     * Takes the same parameters and mask layout as TextButton and passes them on unchanged.
     */
    @JvmStatic
    fun Button(
        text: String, onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?,
        enabled: Boolean, loading: Boolean, fillWidth: Boolean, icon: Painter?, iconOnly: Boolean,
        composer: Composer, changed: Int, default: Int
    ) = TextButton(text, onClick, modifier, colors, style, enabled, loading, fillWidth, icon, iconOnly, composer, changed, default)

    /**
     * Another name for TextButton, with identical arguments.
     */
    @JvmStatic
    fun labeledButton(
        text: String, onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?,
        enabled: Boolean, loading: Boolean, fillWidth: Boolean, icon: Painter?, iconOnly: Boolean,
        composer: Composer, changed: Int, default: Int
    ) = TextButton(text, onClick, modifier, colors, style, enabled, loading, fillWidth, icon, iconOnly, composer, changed, default)

    /**
     * Bits here count from onClick as 0, so modifier is bit 1 and tint is bit 7. icon (bit 6) and
     * contentDescription (bit 8) have no default and are always used as passed. For example,
     * default = 128 gives a null tint.
     */
    @JvmStatic
    @JvmName("IconButton")
    fun IconButton(
        onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?, enabled: Boolean,
        loading: Boolean, icon: Painter, tint: Color?, contentDescription: String?,
        composer: Composer, changed: Int, default: Int
    ) = invokeComposable(composer) {
        app.dialog.IconButton(
            { onClick() },
            modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
            colors = if (default.defaulted(2)) DefaultButtonPalette else colors ?: DefaultButtonPalette,
            style = if (default.defaulted(3)) RegularButtonStyle else style ?: RegularButtonStyle,
            enabled = if (default.defaulted(4)) true else enabled,
            loading = if (default.defaulted(5)) false else loading,
            iconPainter = icon,
            iconTint = if (default.defaulted(7)) null else tint,
            contentDescription = contentDescription
        )
    }

    /**
     * Only bits 1 and 7 are read, for modifier and iconOnly. colors, modifierContent, enabled,
     * loading and fillWidth are always used as passed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ButtonContainer(
        onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant, modifierContent: Modifier, enabled: Boolean,
        loading: Boolean, fillWidth: Boolean, iconOnly: Boolean, content: Any,
        composer: Composer, changed: Int, default: Int
    ) = invokeComposable(composer) {
        // content is only cast, not wrapped, so the caller must pass a composable BoxScope lambda.
        InstanceButtonSkeleton(
            { onClick() }, if (default.defaulted(1)) Modifier else modifier ?: Modifier, colors, modifierContent,
            loading = loading, enabled = enabled, fillWidth = fillWidth,
            iconOnly = if (default.defaulted(7)) false else iconOnly,
            content = content as @Composable BoxScope.() -> Unit
        )
    }
}

/** The text button for code that holds the composer. */
fun AppButton(
    text: String, onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?,
    enabled: Boolean, loading: Boolean, fillWidth: Boolean, icon: Painter?, iconOnly: Boolean,
    composer: Composer, changed: Int, default: Int
) = Buttons.TextButton(text, onClick, modifier, colors, style, enabled, loading, fillWidth, icon, iconOnly, composer, changed, default)

/** The icon button for code that holds the composer. */
fun AppIconButton(
    onClick: () -> Any?, modifier: Modifier?, colors: ButtonVariant?, style: ButtonStyle?, enabled: Boolean,
    loading: Boolean, icon: Painter, tint: Color?, contentDescription: String?,
    composer: Composer, changed: Int, default: Int
) = Buttons.IconButton(onClick, modifier, colors, style, enabled, loading, icon, tint, contentDescription, composer, changed, default)
