/*
 * Renders one of five composable bodies, chosen by kind, each reading the single captured value:
 * an optional message line, a bottom navigation title, a width-bounded dialog box, a right-aligned
 * row of top bar actions, or the entry-loading logic of a LaunchController. Every branch takes the
 * Composer as p1 and the changed-flag bits as p2. Each branch either skips to the end of its group
 * when the composer reports nothing to redo, or emits its content. The box and row branches build
 * their layout node in a fixed order: start the node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, run the children, then end the node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dialog

import app.launch.BackCallback
import app.launch.EntryCallback
import app.launch.EntryEffect
import app.launch.EntryScopeEffect
import app.launch.IdleEffect
import app.launch.LaunchController
import app.launch.items
import app.launch.trigger
import app.launch.LoadEntryTask
import app.navigation.BottomNavItem
import app.resources.StringResources
import app.theme.LocalDimens
import app.theme.colorOf
import app.design.tokens.TypographyTokens
import app.ui.compose.invokeComposable
import app.ui.TopBarActions
import app.ui.compose.ComposeHelpers
import app.ui.dialog.DialogBox
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.DialogMaxWidth
import androidx.compose.material3.DialogMinWidth
import androidx.compose.material3.Text
import androidx.compose.material3.internal.getString
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Composable content callback whose behaviour is selected by [kind]; [captured] is the value it closes over.
 */
class ContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch returns Unit; its real result is only the composition it emits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two flag bits equal 0b10, the call is marked unchanged. Only then,
                // and only if the composer allows skipping, the previous output is kept and the
                // body does not run.
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null message emits nothing at all, so the slot stays empty.
                    val message = captured as String?
                    if (message != null) {
                        // The replace group wraps only the read of the typography local, so that
                        // read keeps its own slot under a fixed key.
                        composer.startReplaceGroup(1471906432)
                        val dimens = composer.consume(TypographyTokens.LocalTypography)
                        composer.endReplaceGroup()
                        invokeComposable(composer) { Text(message, style = dimens.body.m) }
                    }
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0b0011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is stored on the BottomNavItem as a resource reference and
                    // resolved to text through the composer on each run of this branch.
                    val title = StringResources.resolve(composer, (captured as BottomNavItem).title)
                    composer.startReplaceGroup(1471906432)
                    val dimens = composer.consume(TypographyTokens.LocalTypography)
                    composer.endReplaceGroup()
                    invokeComposable(composer) { Text(title, style = colorOf(dimens.body.s)) }
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val composerChanged = (p2 as Number).toInt()
                // shouldExecute receives whether any input may have changed, plus bit 0 of the
                // flags, and decides whether this body runs or the group is skipped.
                if (composer.shouldExecute((composerChanged and 0b0011) != 0b0010, composerChanged and 0b0001)) {
                    // Resolves a fixed string resource to the text used as the box's semantics
                    // description.
                    val description = StringResources.resolve(composer, 2131820747)
                    val dialog = captured as DialogBox
                    // Bounds the dialog's own modifier to the dialog minimum and maximum widths
                    // and leaves the height unconstrained.
                    val sizedModifier = (dialog.modifier as Modifier).sizeIn(DialogMinWidth, Dp.Unspecified, DialogMaxWidth, Dp.Unspecified)
                    val descriptionChanged = composer.changed(description)
                    var semanticsBlock = composer.rememberedValue()
                    // The semantics lambda is rebuilt only on first composition (Composer.Empty)
                    // or when the description differs from the last run. Otherwise the remembered
                    // instance is reused, which keeps the modifier equal across recompositions.
                    if (descriptionChanged || semanticsBlock === Composer.Empty) {
                        semanticsBlock = SemanticsLambda(description, 1)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val boxModifier = sizedModifier.then(
                        Modifier.semantics(false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit)
                    )
                    // A box policy aligned to TopStart; the true argument makes children receive
                    // the box's minimum constraints.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    // A new ComposeUiNode is created when inserting and the existing one is reused
                    // otherwise. Its properties must be set before the children run and endNode
                    // closes it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is applied to the node only on insertion or when it
                    // differs from the remembered one, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    (dialog.content as ComposableLambda).invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val composerChanged = (p2 as Number).toInt()
                if (composer.shouldExecute((composerChanged and 0b0011) != 0b0010, composerChanged and 0b0001)) {
                    val actions = captured as TopBarActions
                    // Children are packed against the end edge and centred vertically.
                    val measurePolicy = RowMeasurePolicy(Arrangement.End, Alignment.CenterVertically)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // A plain Modifier is materialized, so the row adds no size, padding or
                    // semantics of its own.
                    val materialized = composer.materialize(Modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    actions.actions.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                // Masking with 0b1011 drops bit 2 before the check, so only a masked value of 2,
                // with skipping allowed, keeps the previous output.
                val composerChanged = (p2 as Number).toInt() and 0b1011
                if (composerChanged == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val handle = ComposeHelpers.rememberHandle(composer)
                val controller = captured as LaunchController
                // While the controller is disabled, a new empty set flow is collected instead, so
                // items reads as empty and controller.state() is not called.
                val items = collectAsState(
                    if (controller.enabled.value) controller.state().items else MutableStateFlow(emptySet()),
                    composer,
                    8
                )
                // When disabled, the key falls back to an empty list flow; produceState restarts
                // LoadEntryTask whenever this key changes.
                val effectKey = if (controller.enabled.value) controller.state().trigger else MutableStateFlow(emptyList())
                val producer = LoadEntryTask(controller, null)
                // entryState starts as null and then holds whatever LoadEntryTask publishes; a
                // null value selects the idle branch below.
                val entryState = produceState(null, effectKey, producer, composer, 0)
                if (entryState.value != null) {
                    // The two branches use different replace-group keys, so their remembered
                    // values and effects never share slots when the entry switches between null
                    // and non-null.
                    composer.startReplaceGroup(647868936)
                    // rememberUpdatedState lets the running EntryEffect see the newest
                    // EntryCallback, built over the current items state, without restarting that
                    // effect.
                    val callback = rememberUpdatedState(EntryCallback(controller, items, 0), composer)
                    val entry = entryState.value
                    // This effect restarts whenever the controller key or the loaded entry
                    // changes.
                    LaunchedEffect(controller.key, entry, EntryEffect(controller, callback, null), composer)
                    var scopeHolder = composer.rememberedValue()
                    // The coroutine scope is created once, on first composition of this branch,
                    // and then read back from the slot table. Work launched in it therefore
                    // outlives any single effect restart but stays tied to this composition.
                    if (scopeHolder === Composer.Empty) {
                        scopeHolder = createCompositionCoroutineScope(composer)
                        composer.updateRememberedValue(scopeHolder)
                    }
                    val scope = scopeHolder as CoroutineScope
                    // This effect is keyed only on the entry, and receives the entry state, the
                    // remembered handle and the shared scope.
                    LaunchedEffect(entryState.value, EntryScopeEffect(captured as LaunchController, entryState, handle, scope, null), composer)
                    // Bit 0 of the default mask leaves enabled at its default, true, so back presses
                    // pop the shown entry.
                    BackHandler(false, BackCallback(controller, 0), composer, 0, 1)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(649652459)
                    // With Unit as its key, the idle effect starts once when this branch enters
                    // composition and is cancelled when the branch leaves because an entry
                    // arrives.
                    LaunchedEffect(Unit, IdleEffect(controller, null), composer)
                    composer.endReplaceGroup()
                }
                Unit
            }
        }
    }
}
