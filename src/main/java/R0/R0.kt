/*
 * Presents the internal MutableWindowInsets as a MutableState whose reads and writes go straight
 * to its insets property. Two type aliases name it and the internal predictive back state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package R0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.runtime.MutableState

typealias H_2 = MutableWindowInsets

/** The insets as a state to set. */
val MutableWindowInsets.a: MutableState<WindowInsets>
    get() = object : MutableState<WindowInsets> {
        // This object keeps no copy, so the value read always equals the current insets.
        override var value: WindowInsets
            get() = insets
            set(value) { insets = value }
        override fun component1() = value
        override fun component2(): (WindowInsets) -> Unit = { value = it }
    }

typealias O_2 = androidx.compose.material3.internal.PredictiveBackState
