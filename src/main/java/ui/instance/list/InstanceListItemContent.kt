@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.instance.list

import P0.B2_2

import U0.X0_2
import U0.l_2
import U0.p_2

import androidx.compose.foundation.layout.LayoutWeightElement

import app.dialog.ButtonSize
import app.dialog.Buttons
import app.dialog.SmallButtonStyle
import app.instance.Instance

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
import U0.e0
import U0.g
import U0.h0
import U0.i
import U0.l
import U0.m
import U0.p
import U0.x
import androidx.compose.runtime.State

/**
 * Content inside an instance list item: icon, name, secondary text and a menu button.
 */
class InstanceListItemContent(
    private val onItemMenuClick: (Instance) -> Unit,
    private val instance: Instance,
    private val nameState: State<String>
) : (s_2, l_2, Int) -> Unit {
    /**
     * This is the same skip test as the placeholder: bit 0x10 set, bit 0x01 clear, and x() true.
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
            // Among the four paddings, only this top value (small instead of medium) differs from
            // InstanceSkeletonContent.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                fullWidth,
                startSpacing.medium,
                topSpacing.small,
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
            if (composerImpl.O || composerImpl.H() != rowKeyHash) {
                o6.e_2.k(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            val setModifier = E1.i_2.c
            U0.b_2.x(composer, rowModifier, setModifier)
            i7.b_2.a(
                i9.a_2.y(2131230891, composer, 0),
                null,
                androidx.compose.foundation.layout.d_2.k(modifier, SequenceUtils.dimensions(composer).iconSizes.medium),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.medium, composer, 0)
            // The weight must be greater than zero, as the message states. With f = 1f the call is
            // never reached.
            val f = 1f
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
            val displayName = instance.displayName
            val titleStyle = SequenceUtils.typography(composer).heading.small
            // The title shows instance.displayName directly. The subtitle below reads nameState,
            // which InstanceListItems creates once per remembered slot.
            B2_2.d(
                displayName, null, SequenceUtils.colors(composer).content.primary, 0L, null, 0L, null, 0L,
                2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110586
            )
            val value: String = nameState.value
            val subtitleStyle = SequenceUtils.typography(composer).body.regular
            B2_2.d(
                value, null, SequenceUtils.colors(composer).content.tertiary, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066
            )
            // This closes the column only. The row stays open for the spacer and the menu button,
            // and the final p(true) closes it.
            composerImpl.p(true)
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.extraSmall, composer, 0)
            val menuIcon = i9.a_2.y(2131230893, composer, 0)
            val buttonSize = ButtonSize.Small
            val buttonStyle = SmallButtonStyle.INSTANCE
            val contentColors = SequenceUtils.colors(composer).content
            composerImpl.T(-1633490746)
            val menuCallback = onItemMenuClick
            // This uses `or`, not `||`, so both g(menuCallback) and i(instance) are always called.
            // Short-circuiting would skip i(instance) whenever g returned true.
            val invalid = composerImpl.g(menuCallback) or composerImpl.i(instance)
            var remembered = composerImpl.H()
            // The lambda is rebuilt and stored through e0 when either call returned true or H()
            // returned U0.k_2.a. Otherwise the stored lambda is reused.
            if (invalid || remembered == U0.k_2.a) {
                remembered = { menuCallback(instance) }
                composerImpl.e0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onMenuClick = remembered as () -> Unit
            composerImpl.p(false)
            // The menu icon uses content.tertiary, the same colour as the secondary text line. Its
            // click reports this instance through onItemMenuClick.
            Buttons.IconButton(
                onMenuClick, null, buttonSize, buttonStyle, false, false,
                menuIcon,
                n1.r_2(contentColors.tertiary),
                "More", composer, 100666752, 50
            )
            composerImpl.p(true)
        }
    }
}
