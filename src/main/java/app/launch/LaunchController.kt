package app.launch

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/** A navigator whose destinations show in a bottom sheet, as its sheet content reads it. */
interface LaunchController {
    /** Whether the navigator is attached to a NavController. */
    val enabled: State<Boolean>

    /** The sheet's state: the shown-sheet effect restarts when it changes. */
    val key: Any?
    val sheetVisible: Boolean

    fun state(): NavigatorState

    suspend fun showSheet()

    suspend fun hideSheet()
}

/** The entries whose transitions are running. */
val NavigatorState.items get() = transitionsInProgress

/** The back stack, whose top entry the sheet shows. */
val NavigatorState.trigger get() = backStack

/** Produces the entry the sheet shows: the top of the back stack. */
class LoadEntryTask(val controller: LaunchController, completion: Continuation<*>?) :
    suspend (ProduceStateScope<NavBackStackEntry?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<NavBackStackEntry?>) =
        controller.state().trigger.collect { scope.value = it.lastOrNull() }
}

/** Completes the running transitions once the sheet shows. */
class EntryCallback(val controller: LaunchController, val items: State<Set<NavBackStackEntry>>, val kind: Int) : () -> Unit {
    override fun invoke() = items.value.forEach { controller.state().markTransitionComplete(it) }
}

/** Runs [callback] each time the sheet becomes visible. */
class EntryEffect(val controller: LaunchController, val callback: State<() -> Unit>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        snapshotFlow { controller.sheetVisible }.drop(1).collect { visible -> if (visible) callback.value() }
}

/** Shows the sheet for the entry it holds. */
class EntryScopeEffect(
    val controller: LaunchController, val entry: State<NavBackStackEntry?>, val holder: SaveableStateHolder,
    val scope: CoroutineScope, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (entry.value != null) controller.showSheet()
    }
}

/** Hides the sheet while no entry is shown. */
class IdleEffect(val controller: LaunchController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.hideSheet()
}

/** Pops the entry the sheet shows. */
class BackCallback(val controller: LaunchController, val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.state().backStack.value.lastOrNull()?.let { controller.state().pop(it, false) }
    }
}
