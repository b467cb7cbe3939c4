/*
 * Holds, in one composable lambda, either a confirmation dialog body or a state-driven content
 * switch; kind is fixed by which constructor ran. The six generic fields take different meanings
 * per kind, and invoke casts them back, so each branch works only with values set by the matching
 * constructor. Kind 0 builds the same single node as an acknowledgement body but ends with two
 * AppButtons sharing WideButtonSize. Any other kind picks one of three content lambdas by the
 * runtime class of the G6.q_2 state, each inside its own replace group.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import E.a
import E.b
import E.c
import E.d
import E.h

import P0.B2_2
import E1.F
class DialogContentLambda : (Any?, Any?) -> Unit {
    /**
     * kind is 0 after the text constructor and 1 after the state constructor. invoke treats every
     * value other than 0 as the state case.
     */
    val kind: Int
    val subject: Any?
    val body: Any?
    val detail: Any?
    val primaryAction: Function<*>
    /**
     * Holds onDismiss for kind 0 and the third content lambda for kind 1.
     */
    val secondaryAction: Function<*>
    /**
     * Holds the possibly null ButtonVariant for kind 0 and the D6.d_2 data for kind 1.
     */
    val extra: Any?

    constructor(
        state: G6.q_2,
        firstContent: c1.d_2,
        modifier: Modifier,
        secondContent: c1.d_2,
        thirdContent: c1.d_2,
        data: D6.d_2
    ) {
        kind = 1
        subject = state
        body = firstContent
        detail = modifier
        primaryAction = secondContent
        secondaryAction = thirdContent
        extra = data
    }

    constructor(
        title: String,
        message: String,
        confirmButtonText: String,
        onConfirm: () -> Unit,
        variant: ButtonVariant?,
        onDismiss: () -> Unit
    ) {
        kind = 0
        subject = title
        body = message
        // Here detail carries the confirm text, but in kind 1 it holds the Modifier, so the casts
        // in invoke must match kind.
        detail = confirmButtonText
        primaryAction = onConfirm
        extra = variant
        secondaryAction = onDismiss
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two flag bits equal 2 and composer.skipping allows it, the whole body is
                // skipped.
                if (((p2 as Number).toInt() and 3) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
                val measurePolicy = x0.u.a(
                    x0.k_2.g(u7.J_2.H(composer).a.b),
                    Alignment.CenterHorizontally,
                    composer,
                    48
                )
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = g1.a_2.c(composer, modifier)
                val factory = ComposeUiNode.Constructor
                // The node opened here must come before the U0.b_2.x setters, and the endNode()
                // at the end closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                U0.b_2.x(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                U0.b_2.x(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    o6.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                U0.b_2.x(composer, materialized, ComposeUiNode.SetModifier)
                i1.b_2.h(u7.J_2.H(composer).a.b, composer, 0)
                val titleStyle = E.u.a(u7.J_2.M(composer).a.c)
                val titleColors = u7.J_2.F(composer).b
                B2_2.d(
                    subject as String, null, titleColors.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131066
                )
                val messageStyle = u7.J_2.M(composer).b.b
                val messageColors = u7.J_2.F(composer).b
                val textAlign = b2.k_2(3)
                B2_2.d(
                    body as String, null, messageColors.b, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 0, 0, 130042
                )
                i1.b_2.h(u7.J_2.H(composer).a.b, composer, 0)
                // The same WideButtonSize value is passed to both buttons.
                val buttonSize = WideButtonSize
                // The confirm button takes detail as its label, primaryAction as its click, and
                // the possibly null variant from extra.
                AppButton(
                    detail as String, primaryAction as () -> Unit, null, extra as ButtonVariant?, buttonSize,
                    false, false, false, null, false, composer, 24576, 2020
                )
                // The dismiss label is not a constructor argument. It is resolved on each
                // composition through p7.a_2.Z.
                val dismissText = p7.a_2.Z(composer, 2131820610)
                // The dismiss button always uses DismissButtonVariant and calls secondaryAction,
                // which is the onDismiss passed in.
                AppButton(
                    dismissText, secondaryAction as () -> Unit, null, DismissButtonVariant, buttonSize,
                    false, false, false, null, false, composer, 27648, 2020
                )
                composer.endNode()
            }

            else -> {
                val composer = p1 as Composer
                if ((3 and (p2 as Number).toInt()) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val state = subject as G6.q_2
                val modifier = detail as Modifier
                val impl = composer
                // Each state class has its own group key. Switching from G6.n_2 to G6.o_2, for
                // example, therefore replaces the group's content instead of reusing it.
                if (state is G6.n_2) {
                    impl.startReplaceGroup(-900495891)
                    (body as c1.d_2).invoke(modifier, impl, 0)
                    impl.endReplaceGroup()
                } else if (state is G6.o_2) {
                    impl.startReplaceGroup(-900494353)
                    (primaryAction as c1.d_2).invoke(modifier, impl, 0)
                    impl.endReplaceGroup()
                } else {
                    // A state outside G6.n_2, G6.o_2 and G6.p_2 still opens and closes an empty
                    // group, keeping the group structure balanced, before G3.c_2(0) is thrown.
                    if (state !is G6.p_2) {
                        impl.startReplaceGroup(-900497619)
                        impl.endReplaceGroup()
                        throw G3.c_2(0)
                    }
                    // Only the G6.p_2 case also receives the state itself and the D6.d_2 data in
                    // addition to the modifier.
                    impl.startReplaceGroup(-900492731)
                    (secondaryAction as c1.d_2).invoke(state, extra as D6.d_2, detail as Modifier, impl, 0)
                    impl.endReplaceGroup()
                }
            }
        }
    }
}
