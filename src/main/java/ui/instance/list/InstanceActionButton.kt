package ui.instance.list

import P0.B2_2

import U0.l_2
import U0.p_2

import app.dialog.Buttons
import app.dialog.TextButtonStyle

import theme.SequenceUtils

import x0.s_2
import x0.u
import U0.H
import U0.N
import U0.O
import U0.P
import U0.X
import U0.h0
import U0.l
import U0.m
import U0.p
import U0.x

/**
 * A column holding a count message and a text button. The message wording depends on showError and
 * showWarning.
 */
class InstanceActionButton(
    private val showError: Boolean,
    private val showWarning: Boolean,
    private val count: Int,
    private val onClick: () -> Unit
) : (s_2, l_2, Int) -> Unit {
    override fun invoke(box: s_2, composer: l_2, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as p_2).x()) {
            (composer as p_2).N()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(g1.p_2.a, 1.0f),
                SequenceUtils.dimensions(composer).spacing.medium
            )
            val horizontalAlignment = g1.c_2.u
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.extraLarge),
                horizontalAlignment,
                composer,
                48
            )
            val composerImpl = composer as p_2
            val keyHash = composerImpl.P
            val locals = composerImpl.m()
            val columnModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = E1.i_2.b
            // Column node
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.h0()
            }
            U0.b_2.x(composer, columnMeasurePolicy, E1.i_2.f)
            U0.b_2.x(composer, locals, E1.i_2.e)
            val setKeyHash = E1.i_2.i
            if (composerImpl.O || composerImpl.H() != keyHash) {
                o6.e_2.k(keyHash, composerImpl, keyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, E1.i_2.c)
            // showError takes precedence, so the error string wins when both flags are true. When
            // neither is set, the third string is used. count is the only format argument in every
            // case.
            val message = p7.a_2.Y(
                if (showError) 2131820811 else if (showWarning) 2131820644 else 2131820785,
                arrayOf<Any?>(count),
                composer
            )
            val textStyle = SequenceUtils.typography(composer).body.regular
            val contentColors = SequenceUtils.colors(composer).content
            val textAlign = b2.k_2(3)
            B2_2.d(
                message, null, contentColors.primary, 0L, null, 0L, textAlign, 0L,
                0, false, 0, 0, null, textStyle, composer, 0, 0, 130042
            )
            val buttonText = p7.a_2.Z(composer, 2131820873)
            val buttonStyle = TextButtonStyle
            // onClick is passed through unchanged, so the button's behaviour is entirely the
            // caller's.
            Buttons.Button(
                buttonText,
                onClick,
                null,
                buttonStyle,
                null,
                false,
                false,
                false,
                null,
                false,
                composer,
                3072,
                2036
            )
            // A single p(true) matches the one X() call made for the column.
            composerImpl.p(true)
        }
    }
}
