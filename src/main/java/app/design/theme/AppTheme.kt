/*
 * Turns the colour and dimension tokens into Compose values and hands them to the composition.
 * AppTheme picks the dark or light colour set and the compact or expanded dimension set. It
 * provides the raw tokens together with the AppColors and AppDimens built from them, and the
 * AppTheme object reads them back inside composition. The computed-default locals build the same
 * wrappers from whatever token local is current, so reading them outside AppTheme still gives
 * values tied to the token locals' defaults.
 */
package app.design.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.design.tokens.Background
import app.design.tokens.Border
import app.design.tokens.ColorTokens
import app.design.tokens.Content
import app.design.tokens.DimensTokens
import app.design.tokens.Icons
import app.design.tokens.InstanceColors
import app.design.tokens.InstanceDimensions
import app.design.tokens.InstanceTypography
import app.design.tokens.Spacing
import app.design.tokens.TypographyTokens

/**
 * The cast only fixes the static type. Generics are erased, so it cannot fail here, and a value of
 * another type would fail only where it is read.
 */
@Suppress("UNCHECKED_CAST")
val LocalColorTokens get() = ColorTokens.LocalColors as ProvidableCompositionLocal<InstanceColors>

@Suppress("UNCHECKED_CAST")
val LocalDimensTokens get() = DimensTokens.LocalDimens as ProvidableCompositionLocal<InstanceDimensions>

/** The current colours as Compose colours: AppTheme provides them, computed from the colour tokens. */
val LocalAppColors = compositionLocalWithComputedDefaultOf { AppColors(LocalColorTokens.currentValue) }

/** The current dimensions in dp, computed from the dimension tokens. */
val LocalAppDimensions = compositionLocalWithComputedDefaultOf { AppDimens(LocalDimensTokens.currentValue) }

/**
 * Provides the light or dark colours, the dimensions of the window's width class and the typography
 * to [content]; the Compose colours and dimensions are computed once per token set.
 */
@Composable
fun AppTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {
    // Width classes split at 600 dp: a 599 dp window gets the Compact dimensions, and a window of
    // 600 dp or wider gets Expanded.
    val expanded = LocalConfiguration.current.screenWidthDp >= 600
    val colors = if (isDarkTheme) ColorTokens.DarkColors else ColorTokens.LightColors
    val dimens = if (expanded) DimensTokens.Expanded else DimensTokens.Compact
    // Keying remember on the token set keeps the same AppColors and AppDimens across
    // recompositions, and rebuilds them only when dark mode or the width class switches.
    CompositionLocalProvider(
        LocalColorTokens provides colors,
        LocalDimensTokens provides dimens,
        LocalAppColors provides remember(colors) { AppColors(colors) },
        LocalAppDimensions provides remember(dimens) { AppDimens(dimens) },
        TypographyTokens.LocalTypography provides TypographyTokens.Typography,
        content = content
    )
}

/** Reads the current theme. */
object AppTheme {
    /** The colour tokens, for code that holds the composer. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun current(composer: Composer): InstanceColors = composer.consume(LocalColorTokens)

    val colors: AppColors @Composable get() = LocalAppColors.current
    val dimens: AppDimens @Composable get() = LocalAppDimensions.current
    val dimensions: AppDimens @Composable get() = dimens
    val spacing: AppSpacing @Composable get() = dimens.spacing
    val typography: InstanceTypography @Composable get() = TypographyTokens.LocalTypography.current
}

/** A packed colour token as a Compose colour. */
fun color(token: Long) = Color(token.toULong())

/** The colour tokens as Compose colours, under the names the screens read them by. */
class AppColors(@JvmField val tokens: InstanceColors) {
    // Each aliased name returns the same object as its source: text is content, outline is border,
    // palette is surface and state is secondarySurface. surface and background both read the
    // background tokens, and error here uses the same token as state.error.
    val background = BackgroundColors(tokens.background)
    val content = ContentColors(tokens.content)
    val text get() = content
    val border = BorderColors(tokens.border)
    val outline get() = border
    val surface = SurfaceColors(tokens.background)
    val palette get() = surface
    val secondarySurface = StatusColors(tokens)
    val state get() = secondarySurface
    val accent = AccentColors(tokens.background.brandDefault)
    val error = AccentColors(tokens.error.defaultColor)
}

class BackgroundColors(b: Background) {
    /**
     * Each token is a Long in Compose's packed colour form. color keeps its bits as the ULong that
     * Color stores, so the token is not read as an ARGB int.
     */
    val primary = color(b.primary)
    val secondary = color(b.secondary)
    val tertiary = color(b.tertiary)
    val action = color(b.brandDefault)
    val input get() = secondary
}

class ContentColors(c: Content) {
    val primary = color(c.primary)
    val regular get() = primary
    val secondary = color(c.secondary)
    val tertiary = color(c.tertiary)
    val disabled = color(c.disabled)
    val brand = color(c.brand)
}

class BorderColors(b: Border) {
    /**
     * Only two tokens back the border colours: subtle, unfocused and disabled share defaultColor,
     * and focused shares strong.
     */
    val primary = color(b.defaultColor)
    val secondary = color(b.strong)
    val subtle get() = primary
    val focused get() = secondary
    val unfocused get() = primary
    val disabled get() = primary
}

class SurfaceColors(b: Background) {
    val background = color(b.primary)
    val secondary = color(b.secondary)
    val container get() = secondary
    val raised = color(b.highlight)
}

class StatusColors(t: InstanceColors) {
    val success = color(t.success.defaultColor)
    val highlight = color(t.warning.defaultColor)
    val error = color(t.error.defaultColor)
    val icon = color(t.content.secondary)
}

class AccentColors(token: Long) {
    val primary = color(token)
    val text get() = primary
}

/** The dimension tokens in dp. */
class AppDimens(d: InstanceDimensions) {
    val spacing = AppSpacing(d.spacing)
    val iconSize = AppIconSizes(d.icons)
    val indicator get() = iconSize
}

class AppSpacing(s: Spacing) {
    /**
     * Float tokens become Dp one to one, for example 8f becomes 8.dp. xxlarge and xxxlarge get no
     * name here, and regular and vertical both return this same object.
     */
    val tiny = s.xxsmall.dp
    val extraSmall = s.xsmall.dp
    val small = s.small.dp
    val medium = s.medium.dp
    val large = s.large.dp
    val extraLarge = s.xlarge.dp
    val huge = s.xxxxlarge.dp
    val regular get() = this
    val vertical get() = this
}

class AppIconSizes(i: Icons) {
    val small = i.small.dp
    val medium = i.medium.dp
    val large = i.large.dp
}
