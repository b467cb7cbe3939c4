/*
 * Composes the body of an acknowledgement dialog from the four values captured at construction.
 * invoke either skips the group or opens one reusable ComposeUiNode and configures it with a
 * measure policy built around Alignment.CenterHorizontally, the current composition locals, the
 * compound key hash and a materialized modifier. Inside the node it emits, in order: i1.b_2.h, the
 * title, the message, a second i1.b_2.h and an AppButton bound to onAcknowledge. It then closes
 * the node.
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
class AcknowledgeDialogContent(
    val title: String,
    val message: String,
    val acknowledgeButtonText: String,
    val onAcknowledge: () -> Unit,
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // The content is skipped only when the low two flag bits equal 2 and composer.skipping allows
        // skipping.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f)
            val measurePolicy = x0.u.a(
                x0.k_2.g(u7.J_2.H(composer).a.b),
                Alignment.CenterHorizontally,
                composer,
                48
            )
            // compoundKeyHash, the local map and the materialized modifier are all read before
            // startReusableNode, and they are handed to the node only after it exists.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = g1.a_2.c(composer, modifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            U0.b_2.x(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            U0.b_2.x(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // o6.e_2.k is reached only while inserting or when the remembered value no longer
            // equals compoundKeyHash, so recompositions with the same hash don't repeat it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                o6.e_2.k(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            U0.b_2.x(composer, materialized, ComposeUiNode.SetModifier)
            i1.b_2.h(u7.J_2.H(composer).a.b, composer, 0)
            val titleStyle = E.u.a(u7.J_2.M(composer).a.c)
            val titleColors = u7.J_2.F(composer).b
            // The title gets titleColors.a and titleStyle. The message below it gets the b colour
            // of the same J_2.F group, a different style, and textAlign.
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
            // onAcknowledge goes straight to the button together with PrimaryButtonVariant, with
            // no wrapping.
            AppButton(
                acknowledgeButtonText, onAcknowledge, null, PrimaryButtonVariant, null,
                false, false, false, null, false, composer, 0, 2036
            )
            // Closes the node opened at startReusableNode().
            composer.endNode()
        }
    }
}
