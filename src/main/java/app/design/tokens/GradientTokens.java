/*
 * Creates two fixed sets of three linear gradients when the class is initialised, one set for the
 * light theme and one for the dark. It also exposes LocalGradients for supplying a set to
 * composition. Each gradient pairs two colours and uses the same start and end offsets in both
 * sets. The sets differ only in the accent pair; the primary and primary-light gradients use
 * identical colours in both.
 */
package app.design.tokens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import compose.defaults.LocalDefaultFactory;

import androidx.compose.ui.graphics.Color;
import n1.J_2;

public abstract class GradientTokens {

    public static final ProvidableCompositionLocal LocalGradients = CompositionLocalKt.staticCompositionLocalOf(new LocalDefaultFactory(15));

    /**
     * `LightGradients` is a set of gradients for the `Light` theme.
     */
    public static final Gradients LightGradients;

    /**
     * `DarkGradients` is a set of gradients for the `Dark` theme.
     */
    public static final Gradients DarkGradients;

    static {
        // Head and tail colours for the three gradients, which are passed to Gradients in the
        // order primary, primary light, accent.
        long primaryHead = J_2.e(0xFF7E4BDEL);
        long primaryTail = J_2.e(0xFF9C75E6L);
        long primaryLightHead = J_2.e(0xFFECE5FAL);
        long primaryLightTail = J_2.e(0xFFC5ACF6L);
        long accentHead = J_2.e(0xFF8D60E2L);
        long accentTail = J_2.e(0xFF3890FAL);

        // Each gradient runs from offset (0, 0) to (Infinity, Infinity); an offset packs the raw bits of x and y into one long.
        LightGradients = new Gradients(
            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(primaryHead),
                        J_2.color(primaryTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL),
            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(primaryLightHead),
                        J_2.color(primaryLightTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL),
            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(accentHead),
                        J_2.color(accentTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL)
        );

        // The locals are reassigned for the dark set: the primary and primary-light values repeat
        // the light ones, and only the accent head and tail change.
        primaryHead = J_2.e(0xFF7E4BDEL);
        primaryTail = J_2.e(0xFF9C75E6L);
        primaryLightHead = J_2.e(0xFFECE5FAL);
        primaryLightTail = J_2.e(0xFFC5ACF6L);
        accentHead = J_2.e(0xFFB997F8L);
        accentTail = J_2.e(0xFF65B7FFL);

        // In each offset, x's raw float bits fill the high 32 bits and y's the low 32. Masking y
        // with 0xffffffffL stops sign extension from overwriting x whenever y's bits are negative
        // as an int. For the start offset, 0.0F has raw bits 0, so the packed value is 0L.
        DarkGradients = new Gradients(
            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(primaryHead),
                        J_2.color(primaryTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL),
            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(primaryLightHead),
                        J_2.color(primaryLightTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL),

            J_2.linearGradient(b7.p_2.e0(
                new Color[]{
                        J_2.color(accentHead),
                        J_2.color(accentTail)
                }
            ), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL)
        );
    }
}
