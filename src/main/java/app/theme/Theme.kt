/*
 * Gives the design system's theme, typography and dimension types and its locals shorter names in
 * app.theme, plus text-style helpers and the navbar styling. Several locals are one object under
 * two or three names.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import app.design.style.DimensionValue
import app.design.theme.LocalColorTokens
import app.design.tokens.InstanceDimensions
import app.design.tokens.TextStyles
import app.dialog.NavbarStyling

typealias AppTheme = app.design.theme.AppTheme
typealias TypographyTokens = app.design.tokens.TypographyTokens
typealias Dimens = InstanceDimensions

/**
 * These are getters, so each read goes to the design theme's local. LocalAppColors and LocalColors
 * return the same local, and so do the three dimension names.
 */
val LocalAppColors get() = app.design.theme.LocalAppColors
val LocalColors get() = app.design.theme.LocalAppColors
val LocalDimens get() = app.design.theme.LocalAppDimensions
val LocalDimensions get() = app.design.theme.LocalAppDimensions
val LocalSpacing get() = app.design.theme.LocalAppDimensions

fun TextStyle.bold() = TextStyles.strong(this)
fun colorOf(token: DimensionValue) = TypographyTokens.textStyle(token)

/** The navbar's title style and colours from the theme. */
object NavbarDefaults {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun styling(composer: Composer): NavbarStyling {
        // The locals are read straight from the composer, which lets a caller that holds only a
        // Composer get the styling. The consume call needs the internal-API opt-in.
        val colors = composer.consume(LocalColorTokens)
        val typography = composer.consume(TypographyTokens.LocalTypography)
        return NavbarStyling(TextStyles.emphasized(typography.heading.s), colors.content.primary, colors.background.primary)
    }
}
