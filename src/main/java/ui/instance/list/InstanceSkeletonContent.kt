/*
 * Draws a loading placeholder shaped like an instance list item: a row with an icon-sized box,
 * then a weighted column with two bars that stand in for the title and subtitle lines. It follows
 * the same node sequence as InstanceListItemContent: it opens the row, nests the column, draws the
 * bars and closes both with endNode. Unlike that class, it has no menu button and reads no state
 * or callbacks. Every box uses content.quaternary and SkeletonShapes.placeholder, so all pieces
 * share one colour and one shape.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.instance.list


import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.LayoutWeightElement

import components.Spacers

import theme.SequenceUtils

import x0.c0_2
import x0.u
import U0.k
import d2.S
import P1.a
import P1.b

/**
 * Placeholder content of an instance list item, shown while the item is loading.
 */
object InstanceSkeletonContent : (BoxScope, Composer, Int) -> Unit {
    /**
     * Skips all work only when changed has bit 0x10 set and bit 0x01 clear (for example 16 or 18)
     * and skipping also returns true. Any other value redraws the placeholder.
     */
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val startSpacing = SequenceUtils.dimensions(composer).spacing
            val topSpacing = SequenceUtils.dimensions(composer).spacing
            val endSpacing = SequenceUtils.dimensions(composer).spacing
            val bottomSpacing = SequenceUtils.dimensions(composer).spacing
            // The values passed here are medium, medium, extraSmall, medium, while the loaded item
            // passes small as its second value.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                fullWidth,
                startSpacing.medium,
                topSpacing.medium,
                endSpacing.extraSmall,
                bottomSpacing.medium
            )
            val verticalAlignment = Alignment.CenterVertically
            // The row uses the same measure policy call as the loaded item, with CenterVertically
            // and 48.
            val rowMeasurePolicy = c0_2.a(x0.k_2.a, verticalAlignment, composer, 48)
            // composerImpl and composer name the same object. The node calls go through
            // composerImpl, and the theme reads go through composer.
            val composerImpl = composer
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Row node
            composerImpl.startReusableNode()
            // A new row node is created only while inserting. Otherwise useNode reuses the node
            // from the last pass.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            U0.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            U0.b_2.x(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key-hash setter runs only while inserting or when rememberedValue() differs from the
            // compoundKeyHash read before, so an unchanged hash is not written again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                o6.e_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            U0.b_2.x(composer, rowModifier, setModifier)
            // The icon box is sized by iconSizes.medium, the same size the loaded item gives its
            // icon.
            val iconModifier = androidx.compose.foundation.layout.d_2.k(
                modifier,
                SequenceUtils.dimensions(composer).iconSizes.medium
            )
            val contentColors = SequenceUtils.colors(composer).content
            val shape = SkeletonShapes.placeholder
            x0.p_2.a(androidx.compose.foundation.a_2.c(iconModifier, contentColors.quaternary, shape), composer, 0)
            // This medium spacer matches the one between the loaded item's icon and its text
            // column.
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.medium, composer, 0)
            val f = 1f
            if (!(f > 0.0)) {
                y0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true, as in the loaded item, lets the column take the row width
            // left after the icon box and the spacer.
            val weightElement = LayoutWeightElement(f, true)
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.extraSmall),
                Alignment.Start,
                composer,
                0
            )
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnModifier = g1.a_2.c(composer, weightElement)
            // Column node
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            U0.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
            U0.b_2.x(composer, columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                o6.e_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, setModifier)
            // The title bar's width factor is 0.6f and the subtitle bar's is 0.3f. Both go through
            // the same call that gives the row 1.0f.
            val titleWidth = androidx.compose.foundation.layout.d_2.c(modifier, 0.6f)
            // Each height read sits in its own replace group, keyed -647245577 here and -647234412
            // for the subtitle, so the two reads keep separate group positions.
            composerImpl.startReplaceGroup(-647245577)
            val localDensity = F1.x0_2.h
            // The title bar's height comes from heading.small, the style the loaded item uses for
            // displayName. The value read with k must be a d2.c_2, or the cast throws
            // ClassCastException.
            val titleHeight = (composerImpl.k(localDensity) as d2.c_2).S(
                SequenceUtils.typography(composer).heading.small.a.b
            )
            composerImpl.endReplaceGroup()
            x0.p_2.a(
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(titleWidth, titleHeight),
                    SequenceUtils.colors(composer).content.quaternary,
                    shape
                ),
                composer,
                0
            )
            val subtitleWidth = androidx.compose.foundation.layout.d_2.c(modifier, 0.3f)
            composerImpl.startReplaceGroup(-647234412)
            // The subtitle bar's height follows body.regular, the style the loaded item uses for
            // nameState.value, and is read through the same localDensity key.
            val subtitleHeight = (composerImpl.k(localDensity) as d2.c_2).S(
                SequenceUtils.typography(composer).body.regular.a.b
            )
            composerImpl.endReplaceGroup()
            x0.p_2.a(
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(subtitleWidth, subtitleHeight),
                    SequenceUtils.colors(composer).content.quaternary,
                    shape
                ),
                composer,
                0
            )
            // Two endNode() calls close the two nodes opened above, the column's first and then the
            // row's.
            composerImpl.endNode()
            composerImpl.endNode()
        }
    }
}
