package app.chat2

import app.chat.InstanceAction
import app.chat.InstanceMachineState
import app.instance.Instance
import app.instance.message.Command
import app.websocket.WebSocketClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.container
import org.orbitmvi.orbit.annotation.OrbitInternal
import org.orbitmvi.orbit.syntax.Syntax
import preferences.PreferenceHelper

typealias InstanceMachine = InstanceSession

/**
 * The socket machine of one app: it owns the app's web socket, folds the server's events into
 * [InstanceState] and posts the events the screen must show as side effects.
 */
class InstanceSession(
    @JvmField val socket: WebSocketClient,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val preferenceHelper: PreferenceHelper,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    // Socket states and events are handled in arrival order, each inside this container.
    private val container = scope.container<InstanceState, Any>(InstanceState()) {
        val sink = this
        coroutineScope {
            launch { socket.state.collect { ConnectedEffect(it, this@InstanceSession, sink) } }
            launch { socket.events.collect { EventHandler(it, this@InstanceSession, sink) } }
        }
    }

    @JvmField val stateFlow: StateFlow<InstanceState> = container.stateFlow
    val state: StateFlow<InstanceState> get() = stateFlow

    /** Side effects (AppError, AppOutput, ChatFailure, DatabaseMigrationError). */
    @JvmField val g: SharedFlow<Any> = container.sideEffectFlow.shareIn(scope, SharingStarted.Eagerly)

    private var instance: Instance = Instance.EMPTY

    suspend fun connect(instance: Instance) {
        this.instance = instance
        socket.connect(instance.websocketUrl)
    }

    fun sendEvent(command: Command) {
        socket.send(command)
    }

    fun closeSocket() = socket.close()

    suspend fun authToken(): String = preferenceHelper.authToken().orEmpty()

    /** Runs action as an intent of this machine. */
    @OptIn(OrbitInternal::class)
    fun launchIn(action: suspend (Syntax<InstanceState, Any>) -> Unit): Job =
        container.orbit { action(Syntax(this)) }

    fun dispatch(action: InstanceAction) {
        when (action) {
            is InstanceAction.UpdateInstance -> instance = action.instance
            // An Active machine (socket up) stays Active.
            is InstanceAction.Preload -> launchIn { sink ->
                sink.reduce { if (state.state == InstanceMachineState.Active) state else state.copy(state = InstanceMachineState.Ready(instance.id)) }
            }
            is InstanceAction.CommitInput -> launchIn(ErrorReportAction(instance, action.input, this))
            InstanceAction.RequestTeardown -> closeSocket()
        }
    }
}
