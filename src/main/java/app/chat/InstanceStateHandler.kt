package app.chat

import app.chat2.InstanceState
import app.login.LoginDispatcher
import kotlin.coroutines.Continuation
import mvi.IntentScope

/** The machine's state into the screen's state (ProjectStateCollector), by LoginDispatcher kind 6. */
class InstanceStateHandler(private val flow: IntentScope, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(state: Any?) {
        flow.reduce { LoginDispatcher(state as InstanceState, 6)(this) as ChatState }
    }
}
