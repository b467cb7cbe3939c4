package app.design.tokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.unit.sp
import app.design.style.DimensionValue
import compose.defaults.LocalDefaultFactory

/** Font families: fono for headings, main for body text; both from the device's fonts. */
object AppFonts {
    val main = FontFamily(Font(DeviceFontFamilyName("sans-serif"))) as FontListFontFamily
    val fono = FontFamily(Font(DeviceFontFamilyName("sans-serif-medium"))) as FontListFontFamily
}

/** The unset type scale: every step is TextStyle.Default. */
object TypeScale {
    @JvmField val standard = StyleGroup(TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default)
}

object TypographyTokens {

    /** The default comes from LocalDefaultFactory(16). */
    @JvmField
    val LocalTypography: ProvidableCompositionLocal<InstanceTypography> =
        staticCompositionLocalOf { LocalDefaultFactory(16).invoke() as InstanceTypography }

    private fun style(family: FontFamily, size: Int, lineHeight: Int) =
        TextStyle(fontFamily = family, fontSize = size.sp, lineHeight = lineHeight.sp)

    /** Headings in the fono family, body in the main family, code in monospace; xl to xs. */
    val Typography = InstanceTypography(
        StyleGroup(style(AppFonts.fono, 32, 40), style(AppFonts.fono, 28, 36), style(AppFonts.fono, 24, 32),
            style(AppFonts.fono, 20, 28), style(AppFonts.fono, 16, 24)),
        StyleGroup(style(AppFonts.main, 18, 28), style(AppFonts.main, 16, 24), style(AppFonts.main, 14, 20),
            style(AppFonts.main, 12, 16), style(AppFonts.main, 10, 14)),
        Code(style(FontFamily.Monospace, 14, 20), style(FontFamily.Monospace, 12, 16))
    )

    fun textStyle(token: DimensionValue): TextStyle = token
}

fun DimensionValue.toTextStyle(): TextStyle = this
