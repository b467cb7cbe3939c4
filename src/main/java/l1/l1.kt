/*
 * Reads the focus properties of a focus target modifier node by treating it as a focus target
 * node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package l1

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.focus.FocusTargetNode

typealias s_2 = FocusTargetModifierNode
typealias n_2 = FocusRequester

fun FocusTargetModifierNode.Y0() = (this as FocusTargetNode).fetchFocusProperties()
