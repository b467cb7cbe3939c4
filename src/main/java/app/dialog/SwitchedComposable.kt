/*
 * Holds several composable lambdas in one class and picks one by branch, with arg as the single
 * captured value whose type depends on the branch. Branches 0 and 1 return modifiers: a shaped
 * background followed by the style's own modifier, and a focus requester attached to the given
 * modifier. Branch 2 installs a back handler and a remembered launch block for a view model, and
 * branch 3 draws a chat tab label coloured by whether it is selected. Branch 4 emits a padded box
 * that hosts content for a NavController, and every other branch value shows a back icon button
 * while a sheet state holds a value. The composable branches check their change flags and skip
 * when nothing changed and the composer permits it.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import P0.B2_2
import app.chat.BackHandler
import app.chat.ChatLaunchBlock
import app.chat.ChatState
import app.chat.ChatTab
import app.design.tokens.ColorTokens
import app.design.tokens.InstanceColors
import app.design.tokens.InstanceTypography
import app.theme.TypographyTokens
import U0.k
class SwitchedComposable(
    val arg: Any?,
    val branch: Int,
) : (Any?, Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        // This is the value the composer returns for a slot never written; it is compared by
        // identity to decide when a remembered value must be built.
        val empty = Composer.Empty
            return when (branch) {
                0 -> {
                    val modifier = scope as Modifier
                    (flags as Number).toInt()
                    val p = composer as Composer
                    p.startReplaceGroup(1051623041)
                    val style = arg as SurfaceStyle
                    val color = style.backgroundColor(p)
                    val cornerShape = Buttons.cornerShape
                    // The background is drawn with the shared Buttons corner shape, and the
                    // style's modifier is chained after it, so it comes later in the chain than
                    // the background.
                    val buttonShape = androidx.compose.ui.draw.a_2.b(
                        modifier,
                        ShapeBackgroundDraw(cornerShape, color, 0)
                    ).D0(style.modifier(p))
                    p.endReplaceGroup()
                    buttonShape
                }

                1 -> {
                    val modifier = scope as Modifier
                    (flags as Number).toInt()
                    val p = composer as Composer
                    p.startReplaceGroup(-1569740299)
                    val focusRequester = arg as l1.n_2?
                    val mod = androidx.compose.ui.focus.a_2.a(modifier, focusRequester!!)
                    p.endReplaceGroup()
                    mod
                }

                2 -> {
                    scope as AnimatedVisibilityScope
                    (flags as Number).toInt()

                    // The back handler is set up with null before the remembered block is used.
                    BackHandler(null, composer, 0)

                    val p = composer as Composer
                    p.startReplaceGroup(5004770)
                    val viewModel = arg as z0.o_2
                    // changed also records the view model in the slot table, so it has to run on
                    // every composition at the same position for the comparison to stay correct.
                    val changed = p.changed(viewModel)
                    var block = p.rememberedValue()
                    // The block is rebuilt only when the view model changed or the slot is still
                    // empty. Storing it with updateRememberedValue lets later recompositions reuse it.
                    if (changed || block === empty) {
                        block = ChatLaunchBlock(viewModel, null)
                        p.updateRememberedValue(block)
                    }
                    p.endReplaceGroup()
                    U0.b_2.f(p, Unit, block as (Any?, Any?) -> Any?)
                    Unit
                }

                3 -> {
                    val tab: ChatTab = scope as ChatTab
                    var changedFlags = (flags as Number).toInt()
                    // When the caller left the tab bits empty, they are filled in: 4 if the
                    // ordinal changed, 2 if not.
                    if ((changedFlags and 6) == 0) {
                        changedFlags =
                            changedFlags or (if ((composer as Composer).changed(tab.ordinal)) 4 else 2)
                    }
                    // Example: flags 16 with an unchanged tab become 18, which matches and skips
                    // when the composer permits; a changed tab gives 20, masked to 16, so the
                    // label is composed again.
                    if ((changedFlags and 0x13) == 18) {
                        val p = composer as Composer
                        if (p.skipping) {
                            p.skipToGroupEnd()
                            return Unit
                        }
                    }
                    val selected = tab == (arg as ChatState).selectedTab
                    // Only the first two tab ordinals have a text resource; any other ordinal
                    // throws, so each new tab needs its own case here.
                    val str = when (tab.ordinal) {
                        0 -> 2131820691
                        1 -> 2131820700
                        else -> throw G3.c_2(0)
                    }
                    val text = p7.a_2.Z(composer as Composer, str)
                    val p = composer as Composer
                    p.startReplaceGroup(1471906432)
                    val typescale = p.k(TypographyTokens.LocalTypography) as InstanceTypography
                    p.endReplaceGroup()
                    val size = TypographyTokens.textStyle(typescale.body.medium)

                    val value: Long
                    // Selected tabs use the inverse content color and unselected ones the tertiary
                    // color; the two paths open differently keyed groups, so composition can tell
                    // which one ran.
                    if (selected) {
                        p.startReplaceGroup(-866608255)
                        p.startReplaceGroup(-69806145)
                        val colors = p.k(ColorTokens.LocalColors) as InstanceColors
                        p.endReplaceGroup()
                        val content = colors.content
                        p.endReplaceGroup()
                        value = content.inverse
                    } else {
                        p.startReplaceGroup(-866606910)
                        p.startReplaceGroup(-69806145)
                        val colors = p.k(ColorTokens.LocalColors) as InstanceColors
                        p.endReplaceGroup()
                        val content = colors.content
                        p.endReplaceGroup()
                        value = content.tertiary
                    }

                    B2_2.d(
                        text,
                        null,
                        value,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        size,
                        composer,
                        0,
                        0,
                        131066
                    )
                    Unit
                }

                4 -> {
                    val padding = scope as x0.V_2
                    var changedFlags = (flags as Number).toInt()
                    if ((changedFlags and 6) == 0) {
                        changedFlags = changedFlags or (if ((composer as Composer).changed(padding)) 4 else 2)
                    }
                    if ((changedFlags and 0x13) == 18) {
                        val p = composer as Composer
                        if (p.skipping) {
                            p.skipToGroupEnd()
                            return Unit
                        }
                    }
                    // The scope's padding is applied to a base modifier, which is then combined
                    // with a second modifier built from the same padding and 6.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.c,
                        padding
                    )
                    val h = g1.a_2.a(paddedModifier, G0.k0_2(padding, 6))

                    // Children of this node are placed at the top start.
                    val measurePolicy = x0.p_2.d(
                        Alignment.TopStart,
                        false
                    )
                    val p = composer as Composer
                    val compositeKeyHash = p.compoundKeyHash
                    val localMap = p.currentCompositionLocalMap
                    val materialized = g1.a_2.c(composer, h)
                    val componentNode = ComposeUiNode.Constructor
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(componentNode)
                    } else {
                        p.useNode()
                    }
                    U0.b_2.x(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    U0.b_2.x(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // As with any node here, the key hash is written only on insertion or when the
                    // remembered hash differs.
                    if (p.inserting || p.rememberedValue() != compositeKeyHash) {

                        o6.e_2.k(
                            compositeKeyHash,
                            p,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    U0.b_2.x(composer, materialized, ComposeUiNode.SetModifier)
                    // The hosted content receives the NavController captured as arg and is emitted
                    // between the node setup and endNode, so it becomes this node's child.
                    E5.b_2.d(arg as NavController, composer, 0)
                    p.endNode()
                    Unit
                }
                else-> {
                    scope as x0.e0
                    val disposition = (flags as Number).toInt()
                    // Only the 0x11 mask is tested here; the value 16 under it lets the group skip
                    // when the composer permits.
                    if ((disposition and 0x11) == 16) {
                        val p = composer as Composer
                        if (p.skipping) {
                            p.skipToGroupEnd()
                            return Unit
                        }
                    }
                    val sheetState = arg as MutableState<Any?>
                    // Nothing is emitted while the sheet state holds null, so the button appears
                    // only while a value is present.
                    if ((sheetState.value as R.g_2?) != null) {
                        val painter = i9.a_2.y(2131230862, composer as Composer, 0)
                        val style = IconButtonStyle.Back
                        val p = composer as Composer
                        p.startReplaceGroup(5004770)
                        var onClick = p.rememberedValue()
                        // The click lambda is built only when the slot is empty and has no change
                        // key, so it keeps the sheet state seen on first composition even if arg
                        // is replaced later.
                        if (onClick === empty) {
                            onClick = A.d_2(sheetState, 14)
                            p.updateRememberedValue(onClick)
                        }
                        p.endReplaceGroup()
                        // The icon button gets the remembered click, the back style, the painter
                        // and the content description "back".
                        Buttons.IconButton(
                            onClick as () -> Any?,
                            null,
                            style,
                            null,
                            false,
                            false,
                            painter,
                            null,
                            "back",
                            p,
                            100663686,
                            186
                        )
                    }
                    Unit
                }
            }
        }

}
