package app.dialog

import E.a
import E.b
import E.c
import E.d
import E.h

import P0.B2_2
import E1.F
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
 * This is the one-button counterpart of the confirmation layout: the same column, title and
 * message, then a single acknowledge button with PrimaryButtonVariant.
 */
class AcknowledgeDialogContent(
    val title: String,
    val message: String,
    val acknowledgeButtonText: String,
    val onAcknowledge: () -> Unit,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as U0.l_2
        // The content is skipped only when the low two flag bits equal 2 and impl.x() allows
        // skipping.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as U0.p_2).x()) {
            (composer as U0.p_2).N()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.c(g1.p_2.a, 1.0f)
            val measurePolicy = x0.u.a(
                x0.k_2.g(u7.J_2.H(composer).a.b),
                g1.c_2.u,
                composer,
                48
            )
            val impl = composer as U0.p_2
            val compositeKeyHash = impl.P
            val localMap = impl.m()
            val materialized = g1.a_2.c(composer, modifier)
            val factory = E1.i_2.b
            impl.X()
            if (impl.O) {
                impl.l(factory)
            } else {
                impl.h0()
            }
            U0.b_2.x(composer, measurePolicy, E1.i_2.f)
            U0.b_2.x(composer, localMap, E1.i_2.e)
            val setCompositeKeyHash = E1.i_2.i
            // The composite key hash is written for a new node, or when the stored value differs.
            if (impl.O || impl.H() != compositeKeyHash) {
                o6.e_2.k(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
            }
            U0.b_2.x(composer, materialized, E1.i_2.c)
            i1.b_2.h(u7.J_2.H(composer).a.b, composer, 0)
            val titleStyle = E.u.a(u7.J_2.M(composer).a.c)
            val titleColors = u7.J_2.F(composer).b
            B2_2.d(
                title, null, titleColors.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 131066
            )
            val messageStyle = u7.J_2.M(composer).b.b
            val messageColors = u7.J_2.F(composer).b
            val textAlign = b2.k_2(3)
            B2_2.d(
                message, null, messageColors.b, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                messageStyle, composer, 0, 0, 130042
            )
            i1.b_2.h(u7.J_2.H(composer).a.b, composer, 0)
            // No size is passed here, unlike the WideButtonSize used by the confirmation buttons.
            AppButton(
                acknowledgeButtonText, onAcknowledge, null, PrimaryButtonVariant, null,
                false, false, false, null, false, composer, 0, 2036
            )
            // Closes the node opened at impl.X().
            impl.p(true)
        }
    }
}
