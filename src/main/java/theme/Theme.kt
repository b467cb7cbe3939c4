/*
 * Re-exports the app's design theme from this package: the theme object and its composition locals
 * as aliases, the current colours, dimensions and typography as composable properties, and two
 * text style helpers. SequenceUtils gives the same theme values in two ways. Callers that hold a
 * Composer read them straight from its composition locals. Composables read them through AppTheme.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import app.design.theme.AppColors
import app.design.theme.AppDimens
import app.design.theme.LocalColorTokens
import app.design.theme.LocalDimensTokens
import app.design.tokens.InstanceColors
import app.design.tokens.InstanceDimensions
import app.design.tokens.InstanceTypography
import app.design.tokens.TextStyles
import app.design.tokens.TypographyTokens

typealias AppTheme = app.design.theme.AppTheme

val LocalAppColors get() = app.design.theme.LocalAppColors
val LocalAppDimensions get() = app.design.theme.LocalAppDimensions
/**
 * This is the same local as LocalAppDimensions under a second name, so both names always read one
 * value.
 */
val LocalDimensions get() = app.design.theme.LocalAppDimensions

val appColors: AppColors @Composable get() = AppTheme.colors
val appDimens: AppDimens @Composable get() = AppTheme.dimens
val appTypography: InstanceTypography @Composable get() = AppTheme.typography

fun emphasized(style: TextStyle) = TextStyles.emphasized(style)
fun strong(style: TextStyle) = TextStyles.strong(style)

/** The theme: tokens for code that holds the composer, Compose values for composables. */
@OptIn(InternalComposeApi::class)
object SequenceUtils {
    // consume reads the value that the nearest provider of the local supplies at the composer's
    // current position. It is internal Compose API, which is why the object opts in.
    @JvmStatic fun colors(composer: Composer): InstanceColors = composer.consume(LocalColorTokens)
    @JvmStatic fun dimensions(composer: Composer): InstanceDimensions = composer.consume(LocalDimensTokens)
    @JvmStatic fun typography(composer: Composer): InstanceTypography = composer.consume(TypographyTokens.LocalTypography)

    @Composable fun colors() = AppTheme.colors
    @Composable fun dimensions() = AppTheme.dimens
    @Composable fun dimens() = AppTheme.dimens
    @Composable fun typography() = AppTheme.typography
}
