/*
 * Static forms of the background and clickable modifiers for callers that pass a defaults mask.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt and ClickableKt; a set bit of defaults keeps that parameter's default. */
object a_2 {
    /**
     * color is Compose's packed Color value held in a Long. It is reinterpreted as the ULong, with
     * no conversion.
     */
    @JvmStatic fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * Bit 4 keeps enabled at its default, true, and bit 8 drops the label. For example, defaults
     * 12 with enabled false gives an enabled click with no label.
     */
    @JvmStatic fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: () -> Any?, defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication, defaults and 4 != 0 || enabled, if (defaults and 8 != 0) null else onClickLabel
    ) { onClick() }

    /**
     * Uses bits 1 and 2 for enabled and the label, with no interaction source or indication.
     */
    @JvmStatic fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable(defaults and 1 != 0 || enabled, if (defaults and 2 != 0) null else onClickLabel) { onClick() }
}
