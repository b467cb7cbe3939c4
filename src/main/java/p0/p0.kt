/*
 * Short names for Compose's BorderStroke and its internal FocusableNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package p0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.FocusableNode

typealias v_2 = BorderStroke
typealias L_2 = FocusableNode
