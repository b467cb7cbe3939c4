/*
 * Bridges Compose graphics types to callers that hold colours, sizes and offsets as packed Long
 * values. Colours convert to and from their ULong value, blur and blend filters are built from the
 * int codes of their enums, and each graphics layer property gets its own setter. The objects j_2
 * and J_2 give Java static entry points for a new path, the rectangle shape, colour conversion,
 * outline drawing and brushes. Colour equality compares packed values, so two colours are equal
 * only when every bit of their packed form matches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.RenderEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias r_2 = Color
typealias K_2 = GraphicsLayerScope
typealias N_2 = Shape
typealias E_2 = Outline
typealias H_2 = Path
typealias m_2 = BlurEffect
typealias k_2 = BlendModeColorFilter

/** A colour from its packed value. */
fun r_2(value: Long): Color = Color(value.toULong())

/** The packed value of a colour. */
val Color.a: Long get() = value.toLong()
/**
 * Packed values of Transparent and Unspecified, for comparisons on raw longs.
 */
val Color.Companion.l: Long get() = Transparent.a
val Color.Companion.m: Long get() = Unspecified.a
fun Color.Companion.c(first: Long, second: Long): Boolean = first == second
/**
 * Unpacks first, so the text is Color's toString rather than the raw number.
 */
fun Color.Companion.i(value: Long): String = r_2(value).toString()

/**
 * edgeTreatment is the int value that TileMode wraps, just as blendMode below is the int value
 * that BlendMode wraps.
 */
fun m_2(radiusX: Float, radiusY: Float, edgeTreatment: Int): BlurEffect = BlurEffect(radiusX, radiusY, TileMode(edgeTreatment))
fun k_2(color: Long, blendMode: Int): BlendModeColorFilter = BlendModeColorFilter(r_2(color), BlendMode(blendMode))

/**
 * Adds the round rect to the given path in place.
 */
fun Path.Companion.b(path: Path, roundRect: RoundRect) = path.addRoundRect(roundRect)

fun Shape.createOutline_Pq9zytI(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
    createOutline(size, layoutDirection, density)

/** GraphicsLayerScope: y its density, x its packed size, and the setters of the layer properties. */
val GraphicsLayerScope.y: Density get() = this
/**
 * packedValue holds the width in the high 32 bits and the height in the low 32, the same layout
 * that m1's Size(packed) reads.
 */
val GraphicsLayerScope.x: Long get() = size.packedValue
/**
 * Each setter writes straight through to the scope's property.
 */
fun GraphicsLayerScope.a(alpha: Float) { this.alpha = alpha }
fun GraphicsLayerScope.c(clip: Boolean) { this.clip = clip }
fun GraphicsLayerScope.d(renderEffect: RenderEffect?) { this.renderEffect = renderEffect }
fun GraphicsLayerScope.j(scaleX: Float) { this.scaleX = scaleX }
fun GraphicsLayerScope.k(scaleY: Float) { this.scaleY = scaleY }
fun GraphicsLayerScope.m(shape: Shape) { this.shape = shape }
fun GraphicsLayerScope.s(transformOrigin: TransformOrigin) { this.transformOrigin = transformOrigin }
fun GraphicsLayerScope.t(translationX: Float) { this.translationX = translationX }

object j_2 {
    /**
     * A new empty Path on each call.
     */
    @JvmStatic fun a(): Path = Path()
}

object J_2 {
    @JvmField val a: Shape = RectangleShape
    /**
     * Color(Int) reads an ARGB int and returns its packed value.
     */
    @JvmStatic fun c(color: Int): Long = Color(color).a
    /**
     * Color(Long) reads the long's low 32 bits as ARGB, so this turns an ARGB long into the packed
     * sRGB value.
     */
    @JvmStatic fun e(color: Long): Long = Color(color).a
    @JvmStatic fun i(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin = TransformOrigin(pivotFractionX, pivotFractionY)
    /**
     * Fills the outline with the unpacked colour at the default alpha and fill style.
     */
    @JvmStatic fun o(drawScope: DrawScope, outline: Outline, color: Long) = drawScope.drawOutline(outline, r_2(color))

    /** For Java callers: a boxed colour, a linear gradient and a solid colour brush from packed values. */
    @JvmStatic @JvmName("color") fun color(value: Long): Color? = r_2(value)
    /**
     * start and end are packed offsets, with x in the high 32 bits and y in the low 32; the tile
     * mode stays at its default, clamp.
     */
    @JvmStatic fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush = Brush.linearGradient(colors, Offset(start), Offset(end))
    @JvmStatic fun solidColor(value: Long): Brush = SolidColor(r_2(value))
}
