@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.instance.list

import U0.l_2
import U0.p_2

import androidx.compose.foundation.layout.LayoutWeightElement

import components.Spacers

import theme.SequenceUtils

import x0.c0_2
import x0.s_2
import x0.u
import U0.H
import U0.N
import U0.O
import U0.P
import U0.T
import U0.X
import U0.h0
import U0.k
import U0.l
import U0.m
import U0.p
import U0.x
import d2.S
import P1.a
import P1.b

/**
 * Placeholder content of an instance list item, shown while the item is loading.
 */
object InstanceSkeletonContent : (s_2, l_2, Int) -> Unit {
    /**
     * Skips all work only when changed has bit 0x10 set and bit 0x01 clear (for example 16 or 18)
     * and x() also returns true. Any other value redraws the placeholder.
     */
    override fun invoke(box: s_2, composer: l_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as p_2).x()) {
            (composer as p_2).N()
        } else {
            val modifier = g1.p_2.a
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val startSpacing = SequenceUtils.dimensions(composer).spacing
            val topSpacing = SequenceUtils.dimensions(composer).spacing
            val endSpacing = SequenceUtils.dimensions(composer).spacing
            val bottomSpacing = SequenceUtils.dimensions(composer).spacing
            // Padding order is start, top, end, bottom: medium on three sides, extraSmall at the
            // end. InstanceListItemContent differs only in using small at the top.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                fullWidth,
                startSpacing.medium,
                topSpacing.medium,
                endSpacing.extraSmall,
                bottomSpacing.medium
            )
            val verticalAlignment = g1.c_2.r
            val rowMeasurePolicy = c0_2.a(x0.k_2.a, verticalAlignment, composer, 48)
            val composerImpl = composer as p_2
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = E1.i_2.b
            // Row node
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = E1.i_2.f
            U0.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = E1.i_2.e
            U0.b_2.x(composer, rowLocals, setLocals)
            val setKeyHash = E1.i_2.i
            // The key-hash setter runs only when O is true or H() no longer equals the value read
            // from P, so an unchanged hash is not written again.
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                o6.e_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = E1.i_2.c
            U0.b_2.x(composer, rowModifier, setModifier)
            val iconModifier = androidx.compose.foundation.layout.d_2.k(
                modifier,
                SequenceUtils.dimensions(composer).iconSizes.medium
            )
            val contentColors = SequenceUtils.colors(composer).content
            val shape = SkeletonShapes.placeholder
            // The icon placeholder uses the medium icon size, the same size as the real icon in
            // InstanceListItemContent. It is filled with content.quaternary in the shared
            // placeholder shape.
            x0.p_2.a(androidx.compose.foundation.a_2.c(iconModifier, contentColors.quaternary, shape), composer, 0)
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.medium, composer, 0)
            val f = 1f
            // The check enforces the rule in its message that a weight must be greater than zero.
            // With f = 1f it never reaches the call. Fill is set to true below.
            if (!(f > 0.0)) {
                y0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(f, true)
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.extraSmall),
                g1.c_2.t,
                composer,
                0
            )
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = g1.a_2.c(composer, weightElement)
            // Column node
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            U0.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
            U0.b_2.x(composer, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.H() != columnKeyHash) {
                o6.e_2.k(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, setModifier)
            // The title bar spans 0.6 of the width and the subtitle bar 0.3, so the title
            // placeholder is twice as wide.
            val titleWidth = androidx.compose.foundation.layout.d_2.c(modifier, 0.6f)
            composerImpl.T(-647245577)
            val localDensity = F1.x0_2.h
            // The height comes from heading.small, the style the loaded title uses. The subtitle
            // below takes body.regular the same way.
            val titleHeight = (composerImpl.k(localDensity) as d2.c_2).S(
                SequenceUtils.typography(composer).heading.small.a.b
            )
            composerImpl.p(false)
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
            composerImpl.T(-647234412)
            val subtitleHeight = (composerImpl.k(localDensity) as d2.c_2).S(
                SequenceUtils.typography(composer).body.regular.a.b
            )
            composerImpl.p(false)
            x0.p_2.a(
                androidx.compose.foundation.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(subtitleWidth, subtitleHeight),
                    SequenceUtils.colors(composer).content.quaternary,
                    shape
                ),
                composer,
                0
            )
            // Two p(true) calls match the two X() calls above, the column's first and then the
            // row's.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
