package bounds

import androidx.compose.ui.geometry.Rect

/** The current bounds of what is to be brought into view, or null when they are unknown. */
typealias BoundsProvider = () -> Rect?
