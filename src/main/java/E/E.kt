/*
 * Gives the app's design tokens short names: the composition locals that supply colors and
 * dimensions, two text-weight helpers, and one-letter getters on the token groups. Each getter
 * reads one property straight through, with no fallback or computation. Letters repeat across
 * receiver types, so the receiver decides which property a letter reads; for example a means
 * background on InstanceColors but primary on Background and xxsmall on Spacing.
 */
package E

import androidx.compose.ui.text.TextStyle
import app.design.tokens.Accent
import app.design.tokens.Background
import app.design.tokens.Border
import app.design.tokens.ColorTokens
import app.design.tokens.Content
import app.design.tokens.DimensTokens
import app.design.tokens.InstanceColors
import app.design.tokens.InstanceDimensions
import app.design.tokens.InstanceTypography
import app.design.tokens.Spacing
import app.design.tokens.StyleGroup
import app.design.tokens.TextStyles

/** The theme's token classes and locals under their shrunk names, and their shrunk field names. */
typealias l_2 = InstanceColors
typealias o_2 = InstanceDimensions

object a_2 {
    /**
     * The composition local from ColorTokens that carries the theme's colors.
     */
    @JvmField val a = ColorTokens.LocalColors
}

object d_2 {
    /**
     * The composition local from DimensTokens that carries the theme's dimensions.
     */
    @JvmField val a = DimensTokens.LocalDimens
}

/** Weight changes of a text style: a emphasized, b strong. */
object u {
    @JvmStatic fun a(style: TextStyle) = TextStyles.emphasized(style)
    @JvmStatic fun b(style: TextStyle) = TextStyles.strong(style)
}

val InstanceColors.a get() = background
val InstanceColors.b get() = content
val InstanceColors.c get() = border
val InstanceColors.d get() = success
val Background.a get() = primary
val Background.c get() = tertiary
val Background.h get() = ghost
val Content.a get() = primary
val Content.b get() = secondary
/**
 * On Border and Accent, a reads defaultColor rather than a property named primary.
 */
val Border.a get() = defaultColor
val Border.b get() = strong
val Accent.a get() = defaultColor
val InstanceDimensions.a get() = spacing
val Spacing.a get() = xxsmall
val Spacing.b get() = xsmall
val Spacing.c get() = small
val Spacing.d get() = medium
val InstanceTypography.a get() = heading
val InstanceTypography.b get() = body
/**
 * StyleGroup has no a getter here; b, c and d read l, m and s in that order.
 */
val StyleGroup.b get() = l
val StyleGroup.c get() = m
val StyleGroup.d get() = s
