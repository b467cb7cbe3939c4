/*
 * Measures a segmented control whose first child is the selection indicator and second the row of
 * segments. The row sets the size, the indicator gets one segment's size, and ActionLambda places
 * both from the shared progress state; the indicator's height fraction is written into
 * SegmentedButtonState.
 */
package app.dialog

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

internal class SegmentedMeasurePolicy(
    private val options: SegmentedButtonState,
    private val segments: List<*>,
    private val progress: State<Float>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>, constraints: Constraints
    ): MeasureResult {
        val indicatorMeasurable = measurables[0]
        val residentsList = measurables[1].measure(constraints)
        // If IndicatorPadding converts to 4px and the row is 40px tall, the fraction is (40 - 8) /
        // 40 = 0.8.
        val totalHeight = residentsList.height

        // Share of the height left for the indicator after its padding on both sides
        options.indicatorHeightFraction.value =
            (totalHeight.toFloat() - (IndicatorPadding * 2).toPx()) / totalHeight.toFloat()

        val segmentWidth = residentsList.width / segments.size
        // Fixed constraints make the indicator exactly one segment wide and the row's full height.
        val indicatorPlaceable = indicatorMeasurable.measure(
            Constraints.fixed(segmentWidth, residentsList.height)
        )

        return layout(
            residentsList.width,
            residentsList.height,
            placementBlock = ActionLambda(
                residentsList,
                segments,
                indicatorPlaceable,
                progress
            )
        )

    }
}
