/*
 * Bundles fifteen callbacks behind one Function2, chosen by kind, each working on the captured
 * value. They cover text layout capture, character and delimiter search, instance rename or delete
 * dispatch, bottom-sheet anchor calculation, opening an external link, and forwards to composable
 * functions. The meaning of p1 and p2 and the type of the result differ per kind, so each kind
 * must be called with the argument types its branch casts to; any other types throw
 * ClassCastException. Most branches return Unit; kinds 2 and 3 return an index and length pair or
 * null, and kind 11 returns anchors paired with a target value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dialog

import app.chat.ChatScreenKt
import app.chat.status.MessageStatusKt
import app.chat.task.TrackedTask
import app.chat2.AiTask
import app.instance.Instance
import R.DeleteInstance
import app.instances.InstanceActionsViewModel
import app.instances.RenameAction
import R.RenameInstance
import app.instances.ui.DeleteInstanceTask
import app.instances.ui.InstancesViewModel
import app.instances.ui.RenameInstanceTask
import app.screens.ScreenHostKt
import app.screens.model.ScreenController
import app.navigation2.SettingsSheet
import app.util.ExternalLinks
import android.app.Activity
import androidx.compose.material3.AlertDialogFlowRow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import app.ui.compose.invokeComposable
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.internal.MapDraggableAnchors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

/**
 * Two-argument callback whose behaviour is selected by [kind]; [captured] is the value it closes over.
 */
class DispatchingLambda : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(content: ComposableLambda, variant: Int) {
        // This constructor always selects kind 9, the AlertDialogFlowRow branch, and keeps the
        // content as the captured value.
        kind = 9
        captured = content
    }

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    constructor(captured: Any?, variant: Int, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // p2 supplies the layout result lazily. The returned value, null included,
                // replaces the captured state, so readers of that state recompose.
                val getResult = p2 as () -> Any?
                val layoutResult = getResult.invoke() as TextLayoutResult?
                (captured as MutableState<TextLayoutResult?>).value = layoutResult
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                invokeComposable(composer) { SegmentIndicator(captured as SegmentIndicatorState) }
                Unit
            }
            2 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                // Returns the first position at or after startIndex that holds any captured
                // character, paired with match length 1. For "a;b" with [';'] from 0, this gives
                // (1, 1).
                val hit = text.indexOfAny(captured as CharArray, startIndex, false)
                if (hit >= 0) hit to 1 else null
            }
            3 -> {
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                val delimiters = captured as List<String>
                // Finds the first delimiter occurring at or after startIndex.
                val match: Pair<Int, String>? = run {
                    // A single delimiter uses plain indexOf. With more than one, each index is
                    // tried in turn and the delimiter listed first wins at that index, so list
                    // order matters when one delimiter is a prefix of another.
                    if (delimiters.size == 1) {
                        val delimiter = delimiters.single()
                        val index = text.indexOf(delimiter, startIndex)
                        return@run if (index >= 0) index to delimiter else null
                    }
                    // The range runs up to text.length inclusive and clamps a negative start to 0.
                    // An empty delimiter list never matches and yields null.
                    val indices = startIndex.coerceAtLeast(0)..text.length
                    if (text is String) {
                        for (index in indices) {
                            val found = delimiters.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                            if (found != null) return@run index to found
                        }
                    } else {
                        for (index in indices) {
                            val found = delimiters.firstOrNull { it.regionMatches(0, text, index, it.length, false) }
                            if (found != null) return@run index to found
                        }
                    }
                    null
                }
                // Returns the match index with the delimiter length. For "x-->y" with ["->",
                // "-->"], the first match is "-->" at index 1, giving (1, 3).
                match?.let { it.first to it.second.length }
            }
            4 -> {
                val action = p1 as RenameAction
                val instance = p2 as Instance
                val ordinal = action.ordinal
                val viewModel = captured as InstancesViewModel
                // Ordinal 0 launches a rename and ordinal 1 a delete of the instance in the view
                // model's scope; any other ordinal throws NoWhenBranchMatchedException.
                when (ordinal) {
                    0 -> viewModel.launchInScope(RenameInstanceTask(viewModel, instance, null))
                    1 -> viewModel.launchInScope(DeleteInstanceTask(viewModel, instance, null))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                // Kinds 5 to 8 and the last branch forward to composable functions, passing
                // changed flags rebuilt by updateChangedFlags.
                ChatScreenKt.drawTextBlock(captured as String, composer, updateChangedFlags(7))
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                ChatScreenKt.drawErrorDetails(captured as AiTask, composer, updateChangedFlags(1))
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                ScreenHostKt.ScreenHost(captured as ScreenController, composer, updateChangedFlags(1))
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                SettingsSheet.showSettingsSheet(captured as () -> Unit, composer, updateChangedFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                invokeComposable(composer) { AlertDialogFlowRow(8.dp, 12.dp, captured as @Composable () -> Unit) }
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                invokeComposable(composer) { (captured as AbstractComposeView).Content() }
                Unit
            }
            11 -> {
                // Computes the sheet anchors for the measured size and the value to settle on.
                val sheetSize = p1 as IntSize
                // The maximum height is the Hidden offset. Offsets count from the top, so a larger
                // value places the sheet lower.
                val fullHeight = (p2 as Constraints).maxHeight.toFloat()
                val anchors = LinkedHashMap<SheetValue, Float>()
                var target = SheetValue.Hidden
                anchors[target] = fullHeight
                val sheetHeight = sheetSize.height.toFloat()
                val halfHeight = fullHeight / 2
                val sheetState = captured as SheetState
                // PartiallyExpanded sits at half height and exists only for a sheet taller than
                // half the space, and only when the state does not skip it. With maxHeight 1000
                // and a 700 high sheet, the anchors are Hidden 1000, PartiallyExpanded 500 and
                // Expanded 300.
                if (sheetHeight > halfHeight && !sheetState.skipPartiallyExpanded) {
                    anchors[SheetValue.PartiallyExpanded] = fullHeight / 2.0f
                }
                val height = sheetSize.height
                // A zero-height sheet gets no Expanded anchor, and a sheet taller than the space
                // is clamped to offset 0.
                if (height != 0) {
                    anchors[SheetValue.Expanded] = max(0.0f, fullHeight - height)
                }
                val draggableAnchors = MapDraggableAnchors(anchors)
                // The current target is kept when its anchor exists. PartiallyExpanded falls back
                // to Expanded, and any other missing anchor falls back to Hidden. For example, a
                // 400 high sheet in a 1000 space that is heading for PartiallyExpanded settles on
                // Expanded at 600.
                when (sheetState.anchoredDraggableState.targetValue) {
                    SheetValue.Hidden -> {}
                    SheetValue.Expanded -> {
                        if (anchors.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                    SheetValue.PartiallyExpanded -> {
                        if (anchors.containsKey(SheetValue.PartiallyExpanded)) {
                            target = SheetValue.PartiallyExpanded
                        } else if (anchors.containsKey(SheetValue.Expanded)) {
                            target = SheetValue.Expanded
                        }
                    }
                }
                draggableAnchors to target
            }
            12 -> {
                val url = p1 as String
                val requestCode = p2 as Int
                // The request code is passed first, before the captured Activity and the URL.
                ExternalLinks.open(requestCode, captured as Activity, url)
                Unit
            }
            13 -> {
                val action = p1 as RenameAction
                val instance = p2 as Instance
                val ordinal = action.ordinal
                val viewModel = captured as InstanceActionsViewModel
                when (ordinal) {
                    // This is the same rename and delete dispatch as kind 4, routed through
                    // InstanceActionsViewModel.launchAction.
                    0 -> viewModel.launchAction(RenameInstance(viewModel, instance, null))
                    1 -> viewModel.launchAction(DeleteInstance(viewModel, instance, null))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                val composer = p1 as Composer
                MessageStatusKt.TaskTracker(captured as TrackedTask, composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
