package app.design.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Weight changes applied to a style from the type scale. */
object TextStyles {
    @JvmStatic fun emphasized(style: TextStyle) = style.copy(fontWeight = FontWeight.SemiBold)
    @JvmStatic fun strong(style: TextStyle) = style.copy(fontWeight = FontWeight.Bold)
}

/** The typography local and the style of a type-scale step, as the button styles read them. */
object DesignTokens {
    @JvmField val LocalInstanceTypography = TypographyTokens.LocalTypography
    @JvmStatic fun buttonColor(token: TextStyle) = TypographyTokens.textStyle(token)
}
