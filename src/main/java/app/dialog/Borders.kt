/*
 * Draws a border and a background clipped to defaultCornerShape, both colored from the ThemeColors
 * read through ColorTokens.LocalColors, around caller content. BorderedContent turns changed and
 * defaults into flags and skips its body when those flags and impl.skipping allow. Otherwise it
 * builds the modifier chain and emits one layout node that runs the content lambda. Each call ends
 * by storing a BorderedContentRestart, holding the modifier, click action, content and flags, on
 * the scope from impl.r() when that scope is non-null.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import app.design.tokens.ColorTokens
import app.design.tokens.ThemeColors
import U0.V
import U0.d
import U0.k
import U0.r
object Borders {
    /**
     * The outer border and the background clip both use this shape, so changing it changes both.
     */
    val defaultCornerShape: F0.f_2 = F0.g_2.b(16)

    /**
     * Box with an outer border, a background clipped to [defaultCornerShape] and,
     * when [onClick] is set, a click handler.
     */
    @JvmStatic
    fun BorderedContent(
        modifier: Modifier,
        onClick: n7.a_2?,
        content: c1.d_2,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var clickAction = onClick
        val impl = composer
        impl.V(-131157002)
        // When changed has no bits in 6 set, the modifier's state is worked out here: 4 if
        // impl.changed(modifier) is true, else 2, OR-ed into changed. Example: changed 0 and an
        // unchanged modifier give dirty 2.
        val dirty = if ((changed and 6) == 0) {
            (if (impl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        val onClickDefaulted = defaults and 2
        // A defaulted onClick sets both bits in 0x30, otherwise bit 32 or 16 is set by its change.
        // The body is skipped only when the masked flags equal 146 and impl.skipping is true.
        if (((if (onClickDefaulted != 0) dirty or 0x30 else dirty or (if (impl.changedInstance(clickAction)) 32 else 16)) and 0x93) == 146 &&
            impl.skipping
        ) {
            impl.skipToGroupEnd()
        } else {
            if (onClickDefaulted != 0) {
                clickAction = null
            }
            impl.startReplaceGroup(-69806145)
            // The colors are read twice, and each read sits in its own replace group.
            val colorsLocal = ColorTokens.LocalColors
            val colors = impl.k(colorsLocal) as ThemeColors
            impl.endReplaceGroup()
            val border = colors.border
            val shape = defaultCornerShape
            // Modifiers apply in chain order. The border wraps the caller's modifier, then come
            // the background with shape, h7.b_2.e with shape, and the click wrapper, whose second
            // argument is false when clickAction is null.
            val borderedModifier = androidx.compose.ui.draw.a_2.b(modifier, OuterBorderDraw(shape, border.color, 0))
            impl.startReplaceGroup(-69806145)
            val backgroundColors = impl.k(colorsLocal) as ThemeColors
            impl.endReplaceGroup()
            val clickModifier = B.d_2.a(
                h7.b_2.e(androidx.compose.foundation.a_2.c(borderedModifier, backgroundColors.surface.background, shape), shape),
                clickAction != null,
                A.z(clickAction, 1),
                impl,
                0
            )
            val measurePolicy = x0.p_2.d(Alignment.Center, false)
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap
            val materialized = g1.a_2.c(impl, clickModifier)
            val constructor = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(constructor)
            } else {
                impl.useNode()
            }
            U0.b_2.x(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            U0.b_2.x(impl, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                o6.e_2.k(keyHash, impl, keyHash, setKeyHash)
            }
            U0.b_2.x(impl, materialized, ComposeUiNode.SetModifier)
            content.invoke(androidx.compose.foundation.layout.b_2.a, impl, 54)
            impl.endNode()
        }
        // After a skip, clickAction still holds the onClick argument. When the body ran with a
        // defaulted onClick it is null, and that null goes into the restart.
        val finalClickAction = clickAction
        val scope = impl.r()
        if (scope != null) {
            scope.d = BorderedContentRestart(modifier, finalClickAction, content, changed, defaults)
        }
    }
}
