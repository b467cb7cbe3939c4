/*
 * Produces, by kind, either a Modifier carrying a layer block for a segment indicator or an icon
 * button. Kind 0 passes selected-dependent targets for scale and edge shift through o0.h_2,
 * remembers an IndicatorPlacement over the resulting states, and attaches it with
 * androidx.compose.ui.graphics.a_2.a. Kind 1 composes AppIconButton and returns Unit.
 */
package app.dialog

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
class VisibleContentModifier : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val number: Int
    /**
     * subject holds pagerState for kind 0 and onClick for kind 1. active holds selected or enabled
     * respectively.
     */
    val subject: Any?
    val active: Boolean

    constructor(iconRes: Int, onClick: () -> Unit, enabled: Boolean) {
        kind = 1
        number = iconRes
        subject = onClick
        active = enabled
    }

    constructor(selected: Boolean, pagerState: SegmentedButtonState, index: Int) {
        kind = 0
        active = selected
        subject = pagerState
        number = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                composer.startReplaceGroup(-368337274)
                val selected = active
                val pagerState = subject as SegmentedButtonState
                // Unselected segments target scale 1.0 and shift 0, so only the selected segment
                // uses pagerState.scale and SelectedEdgeShift.
                val scale = o0.h_2.b(
                    if (selected) (pagerState.scale.value as Number).toFloat() else 1.0f,
                    null,
                    null,
                    composer,
                    0,
                    30
                )
                val offset = o0.h_2.a(if (selected) SelectedEdgeShift else 0, null, composer, 0, 14)
                composer.startReplaceGroup(-1224400529)
                val index = number
                // The block is rebuilt only when the state objects, index or pagerState change, or
                // when nothing is remembered yet. Changes to the values inside the states need no
                // rebuild, because IndicatorPlacement reads them when it runs.
                val invalid = composer.changed(scale) or composer.changed(index) or composer.changed(pagerState) or
                    composer.changed(offset)
                var placement = composer.rememberedValue()
                if (invalid || placement === Composer.Empty) {
                    placement = IndicatorPlacement(index, pagerState, scale, offset)
                    composer.updateRememberedValue(placement)
                }
                val layerBlock = placement as (Any?) -> Unit
                composer.endReplaceGroup()
                val graphicsLayer = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
                composer.endReplaceGroup()
                graphicsLayer
            }

            else -> {
                val composer = p2 as Composer
                // p1 is ignored here. The painter comes from the icon id stored in number.
                val painter = i9.a_2.y(number, composer, 0)
                AppIconButton(
                    subject as () -> Unit,
                    null,
                    PrimaryButtonVariant,
                    WideButtonSize,
                    active,
                    false,
                    painter,
                    null,
                    "Submit",
                    composer,
                    100666752,
                    162
                )
                Unit
            }
        }
    }
}
