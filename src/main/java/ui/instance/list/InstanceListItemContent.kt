/*
 * Fills an instance list item with a row: an icon, then a weighted column with
 * instance.displayName above nameState.value, then a small menu icon button. Nodes open with
 * startReusableNode and close with endNode in nesting order. The row opens first and the column
 * opens inside it. The column closes after the two texts, so the spacer and button land in the row
 * before the row's own endNode. The menu lambda is kept in a remembered slot and rebuilt when
 * onItemMenuClick or instance changes, so a recomposition with the same pair hands the same lambda
 * to the button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.instance.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.B2_2


import androidx.compose.foundation.layout.LayoutWeightElement

import app.dialog.ButtonSize
import app.dialog.Buttons
import app.dialog.SmallButtonStyle
import app.instance.Instance

import components.Spacers

import theme.SequenceUtils

import x0.c0_2
import x0.u
import androidx.compose.runtime.State

/**
 * Content inside an instance list item: icon, name, secondary text and a menu button.
 */
class InstanceListItemContent(
    private val onItemMenuClick: (Instance) -> Unit,
    private val instance: Instance,
    private val nameState: State<String>
) : (BoxScope, Composer, Int) -> Unit {
    /**
     * This is the same skip test as the placeholder: bit 0x10 set, bit 0x01 clear, and skipping true.
     */
    override fun invoke(box: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val startSpacing = SequenceUtils.dimensions(composer).spacing
            val topSpacing = SequenceUtils.dimensions(composer).spacing
            val endSpacing = SequenceUtils.dimensions(composer).spacing
            val bottomSpacing = SequenceUtils.dimensions(composer).spacing
            // The four spacing reads feed this call in the order medium, small, extraSmall,
            // medium. The placeholder content passes medium as its second value instead of small.
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                fullWidth,
                startSpacing.medium,
                topSpacing.small,
                endSpacing.extraSmall,
                bottomSpacing.medium
            )
            val verticalAlignment = Alignment.CenterVertically
            // Children of the row are centred vertically, so the icon and the taller text column
            // line up on their middles.
            val rowMeasurePolicy = c0_2.a(x0.k_2.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = g1.a_2.c(composer, paddedModifier)
            val constructor = ComposeUiNode.Constructor
            // Row node
            composer.startReusableNode()
            // While inserting, a new row node is built from the constructor. On recomposition,
            // useNode reuses the existing one.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            U0.b_2.x(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            U0.b_2.x(composer, rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                o6.e_2.k(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            U0.b_2.x(composer, rowModifier, setModifier)
            // The icon is sized by iconSizes.medium, the same size the placeholder content uses
            // for its icon box.
            i7.b_2.a(
                i9.a_2.y(2131230891, composer, 0),
                null,
                androidx.compose.foundation.layout.d_2.k(modifier, SequenceUtils.dimensions(composer).iconSizes.medium),
                null,
                null,
                0.0f,
                null,
                composer,
                48,
                120
            )
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.medium, composer, 0)
            val f = 1f
            if (!(f > 0.0)) {
                y0.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true makes the column take the row width left after the icon, the
            // spacers and the menu button.
            val weightElement = LayoutWeightElement(f, true)
            val columnMeasurePolicy = u.a(
                x0.k_2.g(SequenceUtils.dimensions(composer).spacing.extraSmall),
                Alignment.Start,
                composer,
                0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = g1.a_2.c(composer, weightElement)
            // Column node
            composer.startReusableNode()
            if (composer.inserting) {
                // The constructor read for the row is reused here, so both nodes come from
                // ComposeUiNode.Constructor.
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            U0.b_2.x(composer, columnMeasurePolicy, setMeasurePolicy)
            U0.b_2.x(composer, columnLocals, setLocals)
            // The column checks its own key hash, read after the row was opened, against the
            // remembered value.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                o6.e_2.k(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            U0.b_2.x(composer, columnModifier, setModifier)
            val displayName = instance.displayName
            val titleStyle = SequenceUtils.typography(composer).heading.small
            // displayName is the first child of the column, drawn with heading.small and
            // content.primary. The text below it uses body.regular and content.tertiary.
            B2_2.d(
                displayName, null, SequenceUtils.colors(composer).content.primary, 0L, null, 0L, null, 0L,
                2, false, 2, 0, null, titleStyle, composer, 0, 24960, 110586
            )
            // Reading nameState.value during composition records the read, so a later change to
            // the state's value reruns this content with the new text.
            val value: String = nameState.value
            val subtitleStyle = SequenceUtils.typography(composer).body.regular
            B2_2.d(
                value, null, SequenceUtils.colors(composer).content.tertiary, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131066
            )
            // This closes the column only. The row stays open for the spacer and the menu button,
            // and the final endNode() closes it.
            composer.endNode()
            // This extraSmall spacer sits in the row between the text column and the menu button,
            // after the column has been closed.
            Spacers.HorizontalSpacer(SequenceUtils.dimensions(composer).spacing.extraSmall, composer, 0)
            val menuIcon = i9.a_2.y(2131230893, composer, 0)
            val buttonSize = ButtonSize.Small
            val buttonStyle = SmallButtonStyle.INSTANCE
            val contentColors = SequenceUtils.colors(composer).content
            composer.startReplaceGroup(-1633490746)
            val menuCallback = onItemMenuClick
            // This uses `or`, not `||`, so changed(menuCallback) and changedInstance(instance) both run.
            // Short-circuiting would skip changedInstance(instance) whenever changed returned true.
            val invalid = composer.changed(menuCallback) or composer.changedInstance(instance)
            var remembered = composer.rememberedValue()
            // The lambda is rebuilt and stored when either call returned true or rememberedValue()
            // returned Composer.Empty. Otherwise the stored lambda is reused.
            if (invalid || remembered == Composer.Empty) {
                remembered = { menuCallback(instance) }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onMenuClick = remembered as () -> Unit
            composer.endReplaceGroup()
            // The button gets the remembered onMenuClick rather than onItemMenuClick itself, so a
            // press calls onItemMenuClick with this item's instance. The literal "More" is passed
            // along with the icon.
            Buttons.IconButton(
                onMenuClick, null, buttonSize, buttonStyle, false, false,
                menuIcon,
                n1.r_2(contentColors.tertiary),
                "More", composer, 100666752, 50
            )
            composer.endNode()
        }
    }
}
