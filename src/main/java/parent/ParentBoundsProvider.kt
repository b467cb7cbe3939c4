package parent

import androidx.compose.ui.geometry.Rect

/** The bounds of a bring-into-view request as the parent container sees them. */
typealias ParentBoundsProvider = () -> Rect?
