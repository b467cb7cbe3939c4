/*
 * Positions a segmented control's pieces: the indicator shifts right by progress times one segment
 * width, then the content is placed at the origin over it.
 */
package app.dialog

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable

internal class ActionLambda(
    private val contentPlaceable: Placeable,
    private val segments: List<*>,
    private val indicatorPlaceable: Placeable,
    private val progress: State<Float>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Integer division, so 300px over 3 segments gives 100, and progress 1.5 puts the
        // indicator at x 150.
        val segmentWidth = contentPlaceable.width / segments.size
        // The indicator slides across the segments following the progress value
        val offset = (progress.value * segmentWidth).toInt()

        with(scope) {
            indicatorPlaceable.place(offset, 0)
            contentPlaceable.place(0, 0)
        }
    }

}
