/*
 * Shows a usage-limit notice: a row with a small info icon and a weighted column of text. The
 * column always holds a message formatted with maxUsage, and showSupport chooses its id. When
 * showSupport is true, a second, smaller text follows. That text comes from a builder that appends
 * a prefix, opens an annotated span with g, appends a literal and closes the span with f in a
 * finally block. The row and column are opened with startReusableNode and closed by two endNode
 * calls in reverse order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.instance.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.B2_2
import P0.k0_2

import P1.F_2
import P1.L_2
import P1.n_2


import androidx.compose.foundation.layout.LayoutWeightElement

import theme.SequenceUtils

import x0.c0_2
import x0.u
import P1.d
import P1.f
import P1.g
import P1.i
class UsageLimitMessage(
    private val showSupport: Boolean,
    private val maxUsage: Int
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x11 equals 16 and skipping is true,
        // so changed = 0 always runs it.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                SequenceUtils.dimensions(composer).spacing.medium
            )
            // Alignment.Top keeps the icon at the top of the row when the column of text grows
            // taller than the icon.
            val rowMeasurePolicy = c0_2.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.small),
                Alignment.Top,
                composer,
                0
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Row node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            U0.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            U0.b_2.x(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                o6.e_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            U0.b_2.x(composer, rowModifier, setModifier)
            // The icon uses iconSizes.small and info.primary, and the literal string is passed as
            // the second argument, next to the image from id 2131230883.
            k0_2.b(
                i9.a_2.y(2131230883, composer, 0),
                "info max usage reached",
                androidx.compose.foundation.layout.d_2.k(modifier, SequenceUtils.dimensions(composer).iconSizes.small),
                SequenceUtils.colors(composer).info.primary,
                composer,
                48,
                0
            )
            val f = 1f
            if (!(f > 0.0)) {
                y0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the text column the row width left after the icon.
            val weightElement = LayoutWeightElement(f, true)
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.small),
                Alignment.Start,
                composer,
                0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = g1.a_2.c(composer, weightElement)
            // Column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            U0.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
            U0.b_2.x(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                o6.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, setModifier)
            // supportAvailable drives both the message id and the support block. A true value
            // gives 2131820780 plus the support text, and a false value gives 2131820781 alone.
            val supportAvailable = showSupport
            // maxUsage is the only element of the argument array.
            val message = p7.a_2.Y(
                if (supportAvailable) 2131820780 else 2131820781,
                arrayOf<Any?>(maxUsage),
                composer
            )
            val messageStyle = SequenceUtils.typography(composer).body.regular
            B2_2.d(
                message, null, SequenceUtils.colors(composer).content.primary, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, messageStyle, composer, 0, 0, 131066
            )
            // The group 1139843216 is closed by the endReplaceGroup() after the if, on both branches. The
            // inner group within the branch is closed by the one before the support text is drawn.
            composer.startReplaceGroup(1139843216)
            if (supportAvailable) {
                composer.startReplaceGroup(1139845612)
                // The builder takes the prefix text from id 2131820782, then the span, then the
                // closing call. supportText is whatever builder.i() returns after these calls.
                val builder = P1.d_2()
                builder.d(p7.a_2.Z(composer, 2131820782))
                // Support address rendered as a mailto link
                val linkIndex = builder.g(
                    n_2(
                        "mailto:support@app.example",
                        L_2(
                            F_2(
                                SequenceUtils.colors(composer).info.primary, 0L, null, null, null, null, null,
                                0L, null, null, null, 0L, null, null, 65534
                            ),
                            null,
                            null,
                            null
                        ),
                        null
                    )
                )
                // The finally block passes linkIndex, the value g returned, to f even when the
                // append throws, so each g here is paired with an f.
                try {
                    builder.d("support@app.example")
                } finally {
                    builder.f(linkIndex)
                }
                val supportText = builder.i()
                composer.endReplaceGroup()
                val supportStyle = SequenceUtils.typography(composer).body.small
                // The support text uses body.small and content.tertiary, where the message above
                // it uses body.regular and content.primary.
                B2_2.e(
                    supportText, null, SequenceUtils.colors(composer).content.tertiary, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, null, supportStyle, composer, 0, 0, 262138
                )
            }
            composer.endReplaceGroup()
            // Two endNode() calls close the column first, then the row.
            composer.endNode()
            composer.endNode()
        }
    }
}
