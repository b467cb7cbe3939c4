package app.dialog

import app.design.tokens.ColorTokens
import app.design.tokens.ThemeColors
import U0.H
import U0.N
import U0.O
import U0.P
import U0.T
import U0.V
import U0.X
import U0.d
import U0.g
import U0.h0
import U0.i
import U0.k
import U0.l
import U0.m
import U0.p
import U0.r
import U0.x

object Borders {
    val defaultCornerShape: F0.f_2 = F0.g_2.b(16)

    /**
     * Box with an outer border, a background clipped to [defaultCornerShape] and,
     * when [onClick] is set, a click handler.
     */
    @JvmStatic
    fun BorderedContent(
        modifier: g1.s_2,
        onClick: n7.a_2?,
        content: c1.d_2,
        composer: U0.l_2,
        changed: Int,
        defaults: Int
    ) {
        var clickAction = onClick
        val impl = composer as U0.p_2
        impl.V(-131157002)
        // When bits 1–2 of changed are 0, the modifier's change state is computed here: 4 if it
        // changed, 2 if not.
        val dirty = if ((changed and 6) == 0) {
            (if (impl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val onClickDefaulted = defaults and 2
        // A defaulted onClick sets both bits in 0x30, otherwise bit 32 or 16 is set by its change.
        // The body is skipped only when the masked flags equal 146 and impl.x() is true.
        if (((if (onClickDefaulted != 0) dirty or 0x30 else dirty or (if (impl.i(clickAction)) 32 else 16)) and 0x93) == 146 &&
            impl.x()
        ) {
            impl.N()
        } else {
            if (onClickDefaulted != 0) {
                // A defaulted onClick becomes null, which disables the click handling built below.
                clickAction = null
            }
            impl.T(-69806145)
            // The colors are read twice, and each read sits in its own T/p(false) group.
            val colorsLocal = ColorTokens.LocalColors
            val colors = impl.k(colorsLocal) as ThemeColors
            impl.p(false)
            val border = colors.border
            val shape = defaultCornerShape
            val borderedModifier = androidx.compose.ui.draw.a_2.b(modifier, OuterBorderDraw(shape, border.color, 0))
            impl.T(-69806145)
            val backgroundColors = impl.k(colorsLocal) as ThemeColors
            impl.p(false)
            val clickModifier = B.d_2.a(
                h7.b_2.e(androidx.compose.foundation.a_2.c(borderedModifier, backgroundColors.surface.background, shape), shape),
                clickAction != null,
                A.z(clickAction, 1),
                impl,
                0
            )
            val measurePolicy = x0.p_2.d(g1.c_2.e, false)
            val keyHash = impl.P
            val locals = impl.m()
            val materialized = g1.a_2.c(impl, clickModifier)
            val constructor = E1.i_2.b
            impl.X()
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.h0()
            }
            U0.b_2.x(impl, measurePolicy, E1.i_2.f)
            U0.b_2.x(impl, locals, E1.i_2.e)
            val setKeyHash = E1.i_2.i
            if (impl.O || impl.H() != keyHash) {
                o6.e_2.k(keyHash, impl, keyHash, setKeyHash)
            }
            U0.b_2.x(impl, materialized, E1.i_2.c)
            content.invoke(androidx.compose.foundation.layout.b_2.a, impl, 54)
            impl.p(true)
        }
        val finalClickAction = clickAction
        // If impl.r() returns null, no restart is registered. Otherwise the restart keeps the
        // original changed and defaults, so a rerun resolves defaults the same way.
        val scope = impl.r()
        if (scope != null) {
            scope.d = BorderedContentRestart(modifier, finalClickAction, content, changed, defaults)
        }
    }
}
