package app.chat2

import app.chat.InstanceMachineState
import app.instance.Instance
import app.instance.message.AppRestartCommand
import app.instance.message.ChatCompleted
import app.instance.message.ChatMessage
import app.instance.message.ChatStatusCode
import app.instance.message.ChatStatusMessage
import app.instance.message.GetAppStatusCommand
import app.model.CompletionItem
import app.model.CompletionStatus
import app.model.TaskStatus
import app.websocket.ConnectionState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Opens the app's socket on the machine.
 */
class ConnectInstanceJob(private val machine: InstanceSession, private val instance: Instance) {
    suspend operator fun invoke(scope: CoroutineScope) {
        machine.connect(instance)
    }
}

/**
 * Sends one prompt: the user's message joins the chat, a response is awaited, and chat.send
 * carries the prompt with the auth token.
 */
class ErrorReportAction(
    private val instance: Instance?,
    private val chatMessage: String,
    private val machine: InstanceSession,
) : suspend (Syntax<InstanceState, Any>) -> Unit {
    override suspend fun invoke(sink: Syntax<InstanceState, Any>) {
        sink.reduce {
            state.copy(
                messages = state.messages + UserMessage(chatMessage),
                attachments = emptyList(),
                currentAiResponse = AiResponse(),
            )
        }
        machine.sendEvent(ChatMessage(chatMessage, machine.authToken()))
    }
}

/**
 * Restarts the app on its machine.
 */
class ErrorDisplayAction(
    private val session: InstanceSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Syntax<InstanceState, Any>) -> Unit {
    override suspend fun invoke(sink: Syntax<InstanceState, Any>) {
        session.sendEvent(AppRestartCommand.INSTANCE)
    }
}

/**
 * Records the socket's state: the machine is Active while its socket is connected, and Idle again
 * (to be preloaded) once it drops.
 */
class WebsocketStateReducer(
    private val websocketState: ConnectionState,
    private val kind: Int,
) : (IntentContext<InstanceState>) -> InstanceState {
    override fun invoke(context: IntentContext<InstanceState>): InstanceState =
        context.state.copy(
            websocketState = websocketState,
            state = when {
                websocketState == ConnectionState.Connected -> InstanceMachineState.Active
                context.state.state == InstanceMachineState.Active -> InstanceMachineState.Idle
                else -> context.state.state
            },
        )
}

/**
 * The AI finished: its response joins the chat with the completion card, and the app's status
 * is asked for again, since the AI's work may have restarted it.
 */
suspend fun awaitRunningState(session: InstanceSession, sink: Syntax<InstanceState, Any>, event: ChatCompleted) {
    sink.reduce {
        val response = state.currentAiResponse ?: AiResponse()
        state.copy(
            messages = state.messages + response.toTask(TaskStatus.Complete) + CompletionItem(CompletionStatus.Done),
            currentAiResponse = null,
        )
    }
    session.sendEvent(GetAppStatusCommand.INSTANCE)
}

/**
 * The server's chat status: while the AI works a response is awaited; when idle none is.
 */
suspend fun runInstallSequence(session: InstanceSession, sink: Syntax<InstanceState, Any>, event: ChatStatusMessage) {
    when (event.payload.status) {
        ChatStatusCode.Working -> sink.reduce { state.copy(currentAiResponse = state.currentAiResponse ?: AiResponse()) }
        ChatStatusCode.Idle -> sink.reduce { state.copy(currentAiResponse = null) }
        ChatStatusCode.Unknown -> Unit
    }
}

data class AppError(val message: String)

data class AppOutput(val message: String)

data class DatabaseMigrationError(val message: String)

data class ChatFailure(val message: String)

/** A message the chat shows in a dialog. */
data class ChatDialog(val title: Int, val message: String)
