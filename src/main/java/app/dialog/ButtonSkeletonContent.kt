package app.dialog

import P0.B2_2
import app.design.tokens.DimensTokens
import app.theme.Dimens
import app.theme.LocalDimens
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
import n1.a
import n1.m

class ButtonSkeletonContent(
    val icon: r1.b_2?,
    val tinted: Boolean,
    val textSource: ButtonStyle,
    val label: String,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        scope as x0.s_2
        composer as U0.l_2
        val changed = (flags as Number).toInt()
        // Bits 0x11 equal to 16 mean no input changed. If the composer can also skip, the whole
        // body is skipped.
        if (changed and 0x11 == 16 && (composer as U0.p_2).x()) {
            composer.N()
        } else {
            val vertical = x0.k_2.e
            val alignment = g1.c_2.r
            val m = g1.p_2.a

            val measurePolicy = x0.c0_2.a(vertical, alignment, composer, 54)

            val p = composer as U0.p_2
            val compositeKeyHash = p.P
            val localMap = p.m()
            val materialized = g1.a_2.c(composer, m)
            val componentNode = E1.i_2.b
            p.X()
            // While inserting, a new node is created. Otherwise the existing node is reused.
            if (p.O) {
                p.l(componentNode)
            } else {
                p.h0()
            }
            U0.b_2.x(composer, measurePolicy, E1.i_2.f)
            U0.b_2.x(composer, localMap, E1.i_2.e)
            val setCompositeKeyHash = E1.i_2.i
            // The composite key hash is written only on insert or when the stored value differs,
            // which avoids redundant updates.
            if (p.O || p.H() != compositeKeyHash) {

                o6.e_2.k(compositeKeyHash, p, compositeKeyHash, setCompositeKeyHash)
            }
            U0.b_2.x(composer, materialized, E1.i_2.c)
            p.T(-1453510097)
            // The icon and its trailing spacer are emitted only when an icon is given. Without
            // one, the label starts at the edge.
            if (icon != null) {
                val p3 = composer as U0.p_2
                p3.T(646340344)
                val dimens = DimensTokens.LocalDimens
                val icons = (p3.k(dimens) as Dimens).icons
                p3.p(false)
                val iconModifier = androidx.compose.foundation.layout.d_2.k(m, icons.size)
                p.T(-1453501111)
                // Tinted buttons use the fixed colour n1.r_2.m. Otherwise the colour comes from
                // the local P0.M_2.a.
                val tint = if (tinted) n1.r_2.m else (p.k(P0.M_2.a) as n1.r_2).a
                p.p(false)

                P0.k0_2.b(
                    icon,
                    "Button Start Icon",
                    iconModifier,
                    tint,
                    composer,
                    48,
                    0
                )


                p3.T(646340344)
                val spacing = (p3.k(dimens) as Dimens).spacing
                p3.p(false)
                i1.b_2.d(spacing.small, composer, 0)
            }
            p.p(false)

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

            p.T(-1453487701)

            p.p(false)
            // Closes the node group that was opened before the measure policy was set.
            p.p(true)
        }
        return Unit
    }

}
