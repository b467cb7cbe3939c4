package node

import androidx.compose.ui.Modifier

/** A modifier node whose auto-invalidation is given by [shouldAutoInvalidate]. */
abstract class RequesterNode : Modifier.Node() {
    open fun shouldAutoInvalidate(): Boolean = true

    final override val shouldAutoInvalidate: Boolean get() = shouldAutoInvalidate()
}
