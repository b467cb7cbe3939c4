/*
 * Bridges flattened, positional calls to Material 3 and Compose UI. Each static method takes its
 * arguments, a Composer and a bit mask, uses the library default for every parameter whose bit is
 * set, and runs the composable through callComposable with that composer. Colours and text units
 * travel as packed Longs and are rebuilt by color and unit, while the extension getters turn
 * library values back into Longs in the same encoding. The file-level suppressions let it reach
 * internal Material 3 members such as the sheet's anchored draggable state and motion specs. A
 * second group returns suspend blocks that the caller launches to animate a sheet, a back-gesture
 * progress or a snackbar item.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST",
)
@file:OptIn(ExperimentalMaterial3Api::class)

package P0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.BadgeTopRuler
import androidx.compose.material3.BadgeEndRuler
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.DialogMinWidth
import androidx.compose.material3.LocalUsingExpressiveTheme
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.material3.NavigationItemColors
import androidx.compose.material3.ShortNavigationBar
import androidx.compose.material3.ShortNavigationBarItem
import androidx.compose.material3.ShortNavigationBarItemDefaults
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TooltipMinHeight
import androidx.compose.material3.LocalSingleRowTopAppBarOverride
import androidx.compose.material3.MinimumInteractiveTopAlignmentLine
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.Typography
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.State
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import x0.callComposable
import kotlin.math.min

/**
 * Short aliases for Material 3 types, so other code can name these types by these identifiers.
 */
typealias D_2 = ColorScheme
typealias N2_2 = Typography
typealias N1_2 = SheetState
typealias O1_2 = SheetValue
typealias Z1 = SnackbarData
typealias c2_2 = SnackbarHostState
typealias s2_2 = ColorProducer
typealias A1_2 = PaddingValues
typealias x0_2 = ModalBottomSheetDialogWrapper
typealias S1_2 = TopAppBarScrollBehavior

/**
 * Reinterprets the Long bit for bit as the colour's packed ULong, so a getter's value.toLong()
 * followed by color gives back the same colour.
 */
private fun color(value: Long) = Color(value.toULong())
/**
 * Wraps the packed Long as a TextUnit without unpacking it; reaching that constructor relies on
 * the file's suppressions.
 */
private fun unit(value: Long) = TextUnit(value)
/**
 * True when bit number bit of mask is set: set(0b0110, 2) computes 6 and 4 = 4, which is not 0, so
 * true, while set(0b0110, 0) is false. The infix and binds tighter than !=, so no extra
 * parentheses are needed.
 */
private fun set(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/** Text: d for a String, e for an AnnotatedString; a is ProvideTextStyle. */
object B2_2 {
    @JvmStatic fun a(style: TextStyle, content: Any, composer: Composer, changed: Int) =
        callComposable(composer, 0) { ProvideTextStyle(style, content as @Composable () -> Unit) }

    /**
     * Bits of default that select library defaults are 1 modifier, 2 color, 4 fontSize, 6
     * fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14
     * maxLines, 15 minLines, 16 onTextLayout and 17 style; no other bit is tested. When its bit is
     * clear, modifier and style are forced with !!, so a null there throws.
     */
    @JvmStatic fun d(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        // softWrap becomes true when bit 13 is set and otherwise keeps the argument, and overflow
        // is rebuilt from its Int. For example, default = 0x4002 (bits 1 and 14) gives a plain
        // Modifier and maxLines = Int.MAX_VALUE, while the given colour is used because bit 2 is
        // clear.
        Text(
            text,
            if (set(default, 1)) Modifier else modifier!!,
            if (set(default, 2)) Color.Unspecified else color(color),
            fontSize = if (set(default, 4)) TextUnit.Unspecified else unit(fontSize),
            fontWeight = if (set(default, 6)) null else fontWeight,
            letterSpacing = if (set(default, 8)) TextUnit.Unspecified else unit(letterSpacing),
            textAlign = if (set(default, 10)) null else textAlign,
            lineHeight = if (set(default, 11)) TextUnit.Unspecified else unit(lineHeight),
            overflow = if (set(default, 12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = set(default, 13) || softWrap,
            maxLines = if (set(default, 14)) Int.MAX_VALUE else maxLines,
            minLines = if (set(default, 15)) 1 else minLines,
            onTextLayout = if (set(default, 16)) null else onTextLayout,
            style = if (set(default, 17)) LocalTextStyle.current else style!!,
        )
    }

    /**
     * Same bits as d, plus fontStyle at bit 5, with the last three moved on by one: 16
     * inlineContent (empty map), 17 onTextLayout (a no-op lambda) and 18 style. Here inlineContent
     * and onTextLayout are also forced non-null when their bits are clear, whereas d lets
     * onTextLayout stay null.
     */
    @JvmStatic fun e(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = callComposable(composer, 0) {
        Text(
            text,
            if (set(default, 1)) Modifier else modifier!!,
            if (set(default, 2)) Color.Unspecified else color(color),
            fontSize = if (set(default, 4)) TextUnit.Unspecified else unit(fontSize),
            fontStyle = if (set(default, 5)) null else fontStyle,
            fontWeight = if (set(default, 6)) null else fontWeight,
            letterSpacing = if (set(default, 8)) TextUnit.Unspecified else unit(letterSpacing),
            textAlign = if (set(default, 10)) null else textAlign,
            lineHeight = if (set(default, 11)) TextUnit.Unspecified else unit(lineHeight),
            overflow = if (set(default, 12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = set(default, 13) || softWrap,
            maxLines = if (set(default, 14)) Int.MAX_VALUE else maxLines,
            minLines = if (set(default, 15)) 1 else minLines,
            inlineContent = if (set(default, 16)) mapOf() else inlineContent!!,
            onTextLayout = if (set(default, 17)) ({}) else onTextLayout!!,
            style = if (set(default, 18)) LocalTextStyle.current else style!!,
        )
    }
}

/** Icon(painter, contentDescription, modifier, tint). */
object k0_2 {
    /**
     * Bit 2 keeps a plain Modifier, and bit 3 tints with the current LocalContentColor instead of
     * the packed tint; modifier must be non-null when bit 2 is clear.
     */
    @JvmStatic fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            Icon(painter, contentDescription, if (set(default, 2)) Modifier else modifier!!,
                if (set(default, 3)) LocalContentColor.current else color(tint))
        }
}

object M_2 {
    /**
     * The composition local for content colour, held in a static field so callers can read or
     * provide it.
     */
    @JvmField val a = LocalContentColor
}

/** a LocalColorScheme; d lightColorScheme with the 36 colours of the compiled call and its two default masks. */
object E_2 {
    /**
     * The composition local that holds the current ColorScheme.
     */
    @JvmField val a = LocalColorScheme

    /**
     * Starts from lightColorScheme: a clear bit takes the packed argument and a set bit keeps the
     * light default. Colours 0 to 31 are governed by default, and colours 32 to 35 by default1.
     */
    @JvmStatic fun d(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long,
        c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long,
        c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long,
        c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, default: Int, default1: Int,
    ): ColorScheme {
        val base = lightColorScheme()
        val c = longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19,
            c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35)
        // Index i reads bit i % 32 of default when i < 32, else of default1. For example, i = 33
        // (surfaceContainerLow) tests bit 1 of default1, and if that bit is set the light scheme's
        // own surfaceContainerLow is kept.
        fun pick(i: Int, fallback: Color) = if (set(if (i < 32) default else default1, i % 32)) fallback else color(c[i])
        return with(base) {
            // copy keeps base's value for any ColorScheme field not named here. The indices follow
            // the argument order c0 to c35, so reordering either list swaps colours without any
            // error.
            copy(
                primary = pick(0, primary), onPrimary = pick(1, onPrimary), primaryContainer = pick(2, primaryContainer),
                onPrimaryContainer = pick(3, onPrimaryContainer), inversePrimary = pick(4, inversePrimary),
                secondary = pick(5, secondary), onSecondary = pick(6, onSecondary),
                secondaryContainer = pick(7, secondaryContainer), onSecondaryContainer = pick(8, onSecondaryContainer),
                tertiary = pick(9, tertiary), onTertiary = pick(10, onTertiary), tertiaryContainer = pick(11, tertiaryContainer),
                onTertiaryContainer = pick(12, onTertiaryContainer), background = pick(13, background),
                onBackground = pick(14, onBackground), surface = pick(15, surface), onSurface = pick(16, onSurface),
                surfaceVariant = pick(17, surfaceVariant), onSurfaceVariant = pick(18, onSurfaceVariant),
                surfaceTint = pick(19, surfaceTint), inverseSurface = pick(20, inverseSurface),
                inverseOnSurface = pick(21, inverseOnSurface), error = pick(22, error), onError = pick(23, onError),
                errorContainer = pick(24, errorContainer), onErrorContainer = pick(25, onErrorContainer),
                outline = pick(26, outline), outlineVariant = pick(27, outlineVariant), scrim = pick(28, scrim),
                surfaceBright = pick(29, surfaceBright), surfaceContainer = pick(30, surfaceContainer),
                surfaceContainerHigh = pick(31, surfaceContainerHigh), surfaceContainerHighest = pick(32, surfaceContainerHighest),
                surfaceContainerLow = pick(33, surfaceContainerLow), surfaceContainerLowest = pick(34, surfaceContainerLowest),
                surfaceDim = pick(35, surfaceDim),
            )
        }
    }
}

/** ButtonDefaults: a ContentPadding and buttonColors, c MinWidth, d MinHeight. */
object v_2 {
    /**
     * No mask is read here, so all four colours must be supplied packed, in buttonColors'
     * positional order: container, content, disabled container, disabled content.
     */
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int): ButtonColors =
        callComposable(composer, 0) {
            ButtonDefaults.buttonColors(color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor))
        }
}

/** AlertDialog: d BasicAlertDialog, c the 8dp spacing between its buttons. */
object i_2 {
    /**
     * DialogMinWidth is a Dp; only its number in dp is stored, as a raw Float.
     */
    @JvmField val a: Float = DialogMinWidth.value
    @JvmField val c: Float = 8f

    @JvmStatic fun d(onDismissRequest: () -> Unit, modifier: Modifier?, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            BasicAlertDialog(onDismissRequest, if (set(default, 1)) Modifier else modifier!!,
                if (set(default, 2)) DialogProperties() else properties!!, content as @Composable () -> Unit)
        }
}

/** NavigationItemColors(selectedIcon, selectedText, selectedIndicator, unselectedIcon, unselectedText, disabledIcon, disabledText). */
fun Z0_2(selectedIcon: Long, selectedText: Long, indicator: Long, unselectedIcon: Long, unselectedText: Long, disabledIcon: Long, disabledText: Long) =
    NavigationItemColors(color(selectedIcon), color(selectedText), color(indicator), color(unselectedIcon), color(unselectedText),
        color(disabledIcon), color(disabledText))

/**
 * Each getter returns a colour's packed bits as a Long, the inverse of color(...) in Z0_2, so
 * passing a through g back to Z0_2 rebuilds colours with the same values.
 */
val NavigationItemColors.a: Long get() = selectedIconColor.value.toLong()
val NavigationItemColors.b: Long get() = selectedTextColor.value.toLong()
val NavigationItemColors.c: Long get() = selectedIndicatorColor.value.toLong()
val NavigationItemColors.d: Long get() = unselectedIconColor.value.toLong()
val NavigationItemColors.e: Long get() = unselectedTextColor.value.toLong()
val NavigationItemColors.f: Long get() = disabledIconColor.value.toLong()
val NavigationItemColors.g: Long get() = disabledTextColor.value.toLong()

/**
 * ShortNavigationBar (a) and ShortNavigationBarItem (b). The compiled calls pass placeholders for the
 * defaulted arguments (content colour, insets; modifier, enabled), so those take the library defaults.
 */
object R1_2 {
    // content is cast to @Composable () -> Unit, so any other type fails with a ClassCastException
    // when the bar composes it.
    @JvmStatic fun a(modifier: Modifier, containerColor: Long, contentColor: Long, windowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            ShortNavigationBar(modifier, color(containerColor), content = content as @Composable () -> Unit)
        }

    @JvmStatic fun b(selected: Boolean, onClick: Function0<*>, icon: Any, label: Any?, modifier: Modifier?, enabled: Boolean,
        colors: NavigationItemColors, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            // onClick is wrapped in a lambda, so any result of the Function0 is discarded; a null
            // label passes through the nullable cast as no label.
            ShortNavigationBarItem(selected, { onClick() }, icon as @Composable () -> Unit, label as (@Composable () -> Unit)?, colors = colors)
        }
}

/** ripple(bounded, radius, color) with its default mask (R8 kept the radius). */
object u1_2 {
    /**
     * With bit 1 of default set, the radius is Dp.Unspecified and ripple sizes itself; otherwise
     * radius is read as dp, so 20f becomes 20.dp. Boundedness stays at ripple's default.
     */
    @JvmStatic fun a(radius: Float, default: Int): IndicationNodeFactory = ripple(radius = if (set(default, 1)) Dp.Unspecified else radius.dp)
}

/** The badge rulers (a, b), SnackbarHost (i) and its item (c), the motion scheme's value for a token (m), the short navigation bar item colours (k). */
object r_2 {
    /**
     * Material 3's badge rulers, held in static fields.
     */
    @JvmField val a = BadgeTopRuler
    @JvmField val b = BadgeEndRuler

    @JvmStatic fun i(hostState: SnackbarHostState, modifier: Modifier, snackbar: Any?, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            if (snackbar == null) SnackbarHost(hostState, modifier) else SnackbarHost(hostState, modifier, snackbar as @Composable (SnackbarData) -> Unit)
        }

    /** SnackbarHost's item content for the current data (the fade and scale of its items are not reproduced). */
    @JvmStatic fun c(current: SnackbarData?, modifier: Modifier, composer: Composer, changed: Int) =
        callComposable(composer, 0) { Box(modifier) { if (current != null) Snackbar(current) } }

    /**
     * Resolves the token against the motion scheme in the current composition, so it must run
     * inside composition, and the spec depends on which MotionScheme is in effect.
     */
    @JvmStatic fun m(token: MotionSchemeKeyTokens, composer: Composer): FiniteAnimationSpec<Float> = callComposable(composer, 0) { token.value<Float>() }

    /**
     * Derives item colours from the given scheme rather than from the one in composition, so it
     * needs no Composer.
     */
    @JvmStatic fun k(colorScheme: ColorScheme): NavigationItemColors = with(ShortNavigationBarItemDefaults) { colorScheme.defaultShortNavigationBarItemColors }
}

/** The modal bottom sheet's predictive-back helpers (e, f, c) and its remembered state (g). */
object S0_2 {
    /**
     * Pivot at the horizontal centre of the top edge, so a scale shrinks the content toward its
     * top middle.
     */
    val c = TransformOrigin(0.5f, 0f)

    /**
     * Horizontal scale for a back-gesture progress: the width shrinks by up to 48dp, capped at the
     * full width, as progress goes from 0 to 1. For example, a width of 1000 px at density 3 caps
     * the shrink at 144 px, so progress 0.5 shrinks 72 px and returns 1 - 72/1000 = 0.928. A NaN
     * or zero width returns 1 and skips the division.
     */
    @JvmStatic fun e(scope: GraphicsLayerScope, progress: Float): Float = with(scope) {
        val width = size.width
        if (width.isNaN() || width == 0f) 1f else 1f - lerp(0f, min(48.dp.toPx(), width), progress) / width
    }

    /**
     * Vertical counterpart capped at 24dp: a height of 800 px at density 3 with progress 1 shrinks
     * 72 px and returns 1 - 72/800 = 0.91.
     */
    @JvmStatic fun f(scope: GraphicsLayerScope, progress: Float): Float = with(scope) {
        val height = size.height
        if (height.isNaN() || height == 0f) 1f else 1f - lerp(0f, min(24.dp.toPx(), height), progress) / height
    }

    /**
     * Always remembers a state with skipPartiallyExpanded = true, so the sheet has no half-open
     * anchor; changed and default are not read.
     */
    @JvmStatic fun g(confirmValueChange: (SheetValue) -> Boolean, composer: Composer, changed: Int, default: Int): SheetState =
        callComposable(composer, 0) { rememberModalBottomSheetState(true, confirmValueChange) }
}

/** The sheet state's confirmValueChange of the app's root sheet. */
fun z(kind: Int): (SheetValue) -> Boolean = { true }

/** SheetState's internal motion specs (c anchored drag, e show, f hide) and its anchored draggable state (d). */
var SheetState.c: AnimationSpec<Float>
    get() = anchoredDraggableMotionSpec
    set(value) { anchoredDraggableMotionSpec = value }
/**
 * The setters write straight into the state's internal specs, so a replacement applies to every
 * later show or hide animation of this same SheetState.
 */
var SheetState.e: FiniteAnimationSpec<Float>
    get() = showMotionSpec
    set(value) { showMotionSpec = value }
var SheetState.f: FiniteAnimationSpec<Float>
    get() = hideMotionSpec
    set(value) { hideMotionSpec = value }
/**
 * The internal anchored draggable state that holds the sheet's anchors, offset and current value.
 */
val SheetState.d: AnchoredDraggableState<SheetValue> get() = anchoredDraggableState

/** AnchoredDraggableState: d confirmValueChange, d() anchors, g current value, j offset. */
val <T> AnchoredDraggableState<T>.d: (T) -> Boolean get() = confirmValueChange
/**
 * Copies the current anchors into a new map inside SheetAnchors, so later changes to the anchors
 * do not alter the returned object.
 */
fun <T> AnchoredDraggableState<T>.d(): SheetAnchors = SheetAnchors(anchors.a)

/** The anchors of a sheet as a map from value to position (a), without material3's internal type. */
class SheetAnchors(val a: Map<Any?, Float>)
/**
 * Each read of value asks for currentValue anew, so the wrapper follows the state instead of
 * holding one value; every access of g builds a new wrapper.
 */
val <T> AnchoredDraggableState<T>.g: State<T>
    get() = object : State<T> { override val value: T get() = currentValue }
/**
 * A live wrapper over the drag offset in pixels that rereads offset on every floatValue.
 */
val AnchoredDraggableState<*>.j: FloatState
    get() = object : FloatState { override val floatValue: Float get() = offset }
/**
 * Reads the current float of any FloatState, such as j's live offset or TopAppBarState.c's height
 * offset.
 */
fun FloatState.g(): Float = floatValue

/** The anchors as a map from value to position. */
val DraggableAnchors<*>.a: Map<Any?, Float> get() = buildMap { forEach { value, position -> put(value, position) } }

/**
 * The bodyLarge style of the given Typography.
 */
val Typography.j: TextStyle get() = bodyLarge

/** The sheet's coroutine bodies: E0_2 settles the predictive-back progress, F0_2 and Q0_2 partially expand, G0_2 hides, P0_2 expands. */
fun E0_2(progress: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = { progress.animateTo(0f) }
/**
 * Each builder only returns a suspend block for the caller to launch; running it suspends until
 * the sheet settles, and cancelling the coroutine stops the animation partway.
 */
fun F0_2(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.partialExpand() }
fun G0_2(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
/**
 * completion is not read; Q0_2 does the same as F0_2, and P0_2 expands instead.
 */
fun P0_2(sheetState: SheetState, completion: Any?): suspend CoroutineScope.() -> Unit = { sheetState.expand() }
fun Q0_2(sheetState: SheetState, completion: Any?): suspend CoroutineScope.() -> Unit = { sheetState.partialExpand() }

/** SnackbarHost's fade-in/fade-out state: a the current data, b the items on screen, c the scope to invalidate. */
class d0_2 {
    @JvmField var a: SnackbarData? = null
    @JvmField val b: MutableList<c0_2> = ArrayList()
    /**
     * The recompose scope kept alongside the items; it stays null until something assigns it.
     */
    @JvmField var c: RecomposeScopeImpl? = null
}

/** One item of [d0_2]: a its data, b its animated content. */
class c0_2(@JvmField val a: SnackbarData?, @JvmField val b: @Composable (@Composable () -> Unit) -> Unit)

/** The opacity (X1_2) and scale (Y1_2) animations of a snackbar item, and its semantics (U1_2). */
fun X1_2(alpha: Animatable<Float, AnimationVector1D>, visible: Boolean, spec: AnimationSpec<Float>, onFinished: () -> Any?, completion: Any?): suspend CoroutineScope.() -> Unit =
    {
        alpha.animateTo(if (visible) 1f else 0f, spec)
        onFinished()
    }

/**
 * Scales to 1 when visible and to 0.8 when hidden. In X1_2, onFinished runs only after animateTo
 * returns normally, so a cancelled fade skips it.
 */
fun Y1_2(scale: Animatable<Float, AnimationVector1D>, visible: Boolean, spec: AnimationSpec<Float>, completion: Any?): suspend CoroutineScope.() -> Unit =
    { scale.animateTo(if (visible) 1f else 0.8f, spec) }

/**
 * Only a visible item is marked as a polite live region and, when paneTitle is non-null, given
 * that pane title. The dismiss action is installed in every case: it calls data.dismiss() and
 * returns true to report it handled.
 */
fun U1_2(visible: Boolean, paneTitle: String?, data: SnackbarData): SemanticsPropertyReceiver.() -> Unit = {
    if (visible) {
        liveRegion = LiveRegionMode.Polite
        if (paneTitle != null) this.paneTitle = paneTitle
    }
    dismiss {
        data.dismiss()
        true
    }
}

/** The produced colour, packed. */
fun ColorProducer.a(): Long = invoke().value.toLong()

/** The composition-local defaults that the compiled default factories read (LazyValueProvider). */
object N_2 {
    @JvmField val a = DefaultBasicAlertDialogOverride
}

object o_2 {
    @JvmField val a = LocalSingleRowTopAppBarOverride
}

object S_2 {
    @JvmField val a = DefaultSingleRowTopAppBarOverride
}

object T_2 {
    @JvmField val a = DefaultTwoRowsTopAppBarOverride
}

object n0_2 {
    @JvmField val a = MinimumInteractiveTopAlignmentLine
}

object o0_2 {
    @JvmField val a = LocalUsingExpressiveTheme
}

object X0_2 {
    /**
     * Creates a standard motion scheme once, when the object is first loaded, and shares it with
     * every reader.
     */
    @JvmField val a: MotionScheme = MotionScheme.standard()
}

/** A tooltip dimension, read only for its class's initialisation (identity of the read not certain). */
object I2 {
    @JvmField val a: Float = TooltipMinHeight.value
}

/** SnackbarHost's default snackbar slot. */
object K_2 {
    /**
     * Shows the default Snackbar for the data it receives; the trailing Int is not read, and the
     * key and the false tracking flag are passed unchanged.
     */
    @JvmField val a: ComposableLambda = composableLambdaInstance(-1548712596, false) { data: SnackbarData, composer: Composer, _: Int ->
        callComposable(composer, 0) { Snackbar(data) }
    }
}

/** An outlined text field's container for the interaction source and shape (the other arguments are the defaults). */
object h1_2 {
    /**
     * Draws only the container, with enabled true, isError false, default outlined colours and a
     * plain Modifier; focus and hover states come from interactionSource.
     */
    @JvmStatic fun b(interactionSource: MutableInteractionSource, shape: Shape, composer: Composer, changed: Int) =
        callComposable(composer, 0) {
            OutlinedTextFieldDefaults.Container(true, false, interactionSource, Modifier, OutlinedTextFieldDefaults.colors(), shape)
        }
}

/** A top app bar's drag: j the scroll behaviour, a() its state, b(offset) sets and c reads the state's height offset. */
val TopAppBarScrollBehavior.j: TopAppBarScrollBehavior get() = this
/**
 * The state shared by the scroll behaviour; its heightOffset collapses the bar.
 */
fun TopAppBarScrollBehavior.a(): TopAppBarState = state
/**
 * TopAppBarState keeps heightOffset between heightOffsetLimit and 0, so with a limit of -200 a
 * call with -300 stores -200.
 */
fun TopAppBarState.b(heightOffset: Float) {
    this.heightOffset = heightOffset
}
/**
 * A live FloatState over heightOffset; each read returns the current offset.
 */
val TopAppBarState.c: FloatState
    get() = object : FloatState { override val floatValue: Float get() = heightOffset }
