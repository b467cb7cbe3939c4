/*
 * Draws a full-width column holding one message and one button, as content that a caller invokes
 * with a BoxScope, a Composer and a changed mask. The message id is chosen from showError and
 * showWarning, with count as its single format argument, and the button forwards presses to
 * onClick. The column node is opened with startReusableNode, set up through the ComposeUiNode
 * setters, filled, and then closed by the endNode at the end.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package ui.instance.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.B2_2


import app.dialog.Buttons
import app.dialog.TextButtonStyle

import theme.SequenceUtils

import x0.u
class InstanceActionButton(
    private val showError: Boolean,
    private val showWarning: Boolean,
    private val count: Int,
    private val onClick: () -> Unit
) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) {
        // With changed = 16 or 18 and skipping true, nothing is emitted. With changed = 17, or
        // with skipping false, the column is built again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.c(Modifier, 1.0f),
                SequenceUtils.dimensions(composer).spacing.medium
            )
            val horizontalAlignment = Alignment.CenterHorizontally
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.extraLarge),
                horizontalAlignment,
                composer,
                48
            )
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val columnModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Column node
            composer.startReusableNode()
            // On the first composition a new node is built from ComposeUiNode.Constructor. On
            // later passes useNode keeps the node that is already in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            U0.b_2.x(composer, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            U0.b_2.x(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only while inserting, or when the remembered value differs
            // from keyHash, so an equal hash is not set again.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                o6.e_2.k(keyHash, composer, keyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, ComposeUiNode.SetModifier)
            // showError is tested first, so showError = true with showWarning = true still picks
            // 2131820811. When both are false, 2131820785 is picked.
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
            // onClick is passed on unchanged, and the button label comes from id 2131820873 with
            // no format arguments.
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
            // A single endNode() matches the one startReusableNode() call made for the column.
            composer.endNode()
        }
    }
}
