/*
 * Exposes Compose text types under short aliases and adds accessors that read their fields,
 * returning colours, offsets and text units as packed Longs. F_2 goes the other way and builds a
 * SpanStyle from packed values and a mask of defaults. The builder helpers append text and push
 * and pop link annotations, and the layout helper returns a character's bounding box. The
 * suppressions give access to internal members such as textForegroundStyle and the packed TextUnit
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package P1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

typealias N_2 = TextStyle
typealias F_2 = SpanStyle
typealias L_2 = TextLinkStyles
typealias b_2 = LinkAnnotation
typealias n_2 = LinkAnnotation.Url
typealias m_2 = LinkAnnotation.Clickable
typealias e_2<T> = AnnotatedString.Range<T>
typealias d_2 = AnnotatedString.Builder
typealias g_2 = AnnotatedString
typealias K_2 = TextLayoutResult

/**
 * Keeps only the character-level part of the style and drops the paragraph-level settings.
 */
val TextStyle.a: SpanStyle get() = toSpanStyle()

/** SpanStyle from packed colours and text units; a set bit of defaults keeps that parameter's default. */
fun F_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int
): SpanStyle = SpanStyle(
    if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
    if (defaults and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
    fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    if (defaults and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
    baselineShift, textGeometricTransform, localeList,
    if (defaults and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration, shadow
)

/**
 * textForegroundStyle is internal to SpanStyle; its colour is read in packed form through
 * TextForegroundStyle.a().
 */
val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
val SpanStyle.b: TextUnit get() = fontSize
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.g: String? get() = fontFeatureSettings
val SpanStyle.h: TextUnit get() = letterSpacing
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
/**
 * Returned as packed bits, the same encoding F_2 reads, so Color(l.toULong()) restores the
 * background.
 */
val SpanStyle.l: Long get() = background.value.toLong()
val SpanStyle.m: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow

/** The packed colour of a foreground style. */
fun TextForegroundStyle.a(): Long = color.value.toLong()
/**
 * These return raw values: weight gives 400 for FontWeight.Normal, and mask gives 3 for Underline
 * combined with LineThrough.
 */
val FontWeight.a: Int get() = weight
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
val BaselineShift.a: Float get() = multiplier
val TextGeometricTransform.a: Float get() = scaleX
val TextGeometricTransform.b: Float get() = skewX
val TextDecoration.a: Int get() = mask
val Shadow.a: Long get() = color.value.toLong()
/**
 * packedValue holds both coordinates of the Offset in one Long.
 */
val Shadow.b: Long get() = offset.packedValue
val Shadow.c: Float get() = blurRadius

val LinkAnnotation.Url.a: String get() = url
val LinkAnnotation.Url.b: TextLinkStyles? get() = styles
val LinkAnnotation.Url.c: LinkInteractionListener? get() = linkInteractionListener
val LinkAnnotation.Clickable.a: String get() = tag
val LinkAnnotation.Clickable.b: TextLinkStyles? get() = styles
val LinkAnnotation.Clickable.c: LinkInteractionListener? get() = linkInteractionListener

/**
 * start is inclusive and end is exclusive, so a range over "ab" in "xaby" has start 1 and end 3.
 */
val <T> AnnotatedString.Range<T>.a: T get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end

fun AnnotatedString.Builder.d(text: String) = append(text)
/**
 * pushLink returns an index, and passing that index to f pops the link and everything pushed after
 * it, so pushes and pops must nest.
 */
fun AnnotatedString.Builder.g(link: LinkAnnotation): Int = pushLink(link)
fun AnnotatedString.Builder.f(index: Int) = pop(index)
fun AnnotatedString.Builder.i(): AnnotatedString = toAnnotatedString()

/**
 * The Int argument is not read; the result holds text with no styles.
 */
fun g_2(text: String, unused: Int): AnnotatedString = AnnotatedString(text)
val AnnotatedString.b: String get() = text
val AnnotatedString.c: List<AnnotatedString.Range<SpanStyle>>? get() = spanStyles

/**
 * offset is a character index into the laid-out text, and the box is in the layout's pixel
 * coordinates.
 */
fun TextLayoutResult.b(offset: Int): Rect = getBoundingBox(offset)
