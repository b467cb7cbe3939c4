/*
 * Emits one layout node in a box scope that lines up an optional leading icon, a gap and a text
 * label, centred vertically, or skips the whole group when the flags allow it. The icon size and
 * the gap width come from dimension tokens read through a composition local, and the label style
 * comes from textSource. The node calls keep a fixed order: open the reusable node, create or
 * reuse it, set the measure policy, the locals, the key hash and the modifier, emit the children,
 * then close the node.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.B2_2
import app.design.tokens.DimensTokens
import app.theme.Dimens
import app.theme.LocalDimens
import U0.k
import n1.a
import n1.m

/**
 * invoke reads every property: icon decides whether the icon and its spacer appear, tinted picks
 * the tint source, textSource supplies the label style and label is the text shown.
 */
class ButtonSkeletonContent(
    val icon: r1.b_2?,
    val tinted: Boolean,
    val textSource: ButtonStyle,
    val label: String,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        scope as BoxScope
        composer as Composer
        val changed = (flags as Number).toInt()
        // After masking with 0x11, only the value 16 leads to skipping, and only when the composer
        // also reports that skipping is allowed.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val vertical = x0.k_2.e
            val alignment = Alignment.CenterVertically
            val m = Modifier

            val measurePolicy = x0.c0_2.a(vertical, alignment, composer, 54)

            val p = composer as Composer
            val compositeKeyHash = p.compoundKeyHash
            val localMap = p.currentCompositionLocalMap
            val materialized = g1.a_2.c(composer, m)
            val componentNode = ComposeUiNode.Constructor
            p.startReusableNode()
            // A node is created only while inserting new content; on recomposition the existing
            // node is reused, so its children keep their place.
            if (p.inserting) {
                p.createNode(componentNode)
            } else {
                p.useNode()
            }
            U0.b_2.x(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            U0.b_2.x(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered hash differs,
            // so an unchanged hash costs no write.
            if (p.inserting || p.rememberedValue() != compositeKeyHash) {

                o6.e_2.k(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
            }
            U0.b_2.x(composer, materialized, ComposeUiNode.SetModifier)
            // Each replace group must pair with its end call; this group lets the icon and its
            // spacer appear or vanish as icon moves between null and non-null.
            p.startReplaceGroup(-1453510097)
            if (icon != null) {
                val p3 = composer as Composer
                p3.startReplaceGroup(646340344)
                val dimens = DimensTokens.LocalDimens
                val icons = (p3.k(dimens) as Dimens).icons
                p3.endReplaceGroup()
                val iconModifier = androidx.compose.foundation.layout.d_2.k(m, icons.size)
                p.startReplaceGroup(-1453501111)
                // When tinted is true a fixed value becomes the tint; otherwise the tint is read
                // from a composition local at this point in composition.
                val tint = if (tinted) n1.r_2.m else (p.k(P0.M_2.a) as n1.r_2).a
                p.endReplaceGroup()

                P0.k0_2.b(
                    icon,
                    "Button Start Icon",
                    iconModifier,
                    tint,
                    composer,
                    48,
                    0
                )


                p3.startReplaceGroup(646340344)
                val spacing = (p3.k(dimens) as Dimens).spacing
                p3.endReplaceGroup()
                i1.b_2.d(spacing.small, composer, 0)
            }
            p.endReplaceGroup()

            // The label style is resolved through textSource with the current composer before it
            // is passed to the text call.
            val textStyle = textSource.resolveContentColor(composer)
            val textAlign = b2.k_2(3)
            B2_2.d(
                label,
                null,
                0L,
                0L,
                null,
                0L,
                textAlign,
                0L,
                2,
                false,
                2,
                0,
                null,
                textStyle,
                composer,
                0,
                24960,
                109566
            )

            p.startReplaceGroup(-1453487701)

            p.endReplaceGroup()
            // Closes the node opened by startReusableNode; the icon, spacer and text emitted above
            // become its children.
            p.endNode()
        }
        return Unit
    }

}
