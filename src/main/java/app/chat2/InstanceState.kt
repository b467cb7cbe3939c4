package app.chat2

import app.chat.InstanceMachineState
import app.instance.message.AppStatus
import app.model.TaskProgress
import app.model.TaskStatus
import app.websocket.ConnectionState
import java.util.UUID

/**
 * State of one app's socket machine: the chat so far, the AI response being streamed, and the
 * app's run state as the server reports it.
 */
data class InstanceState(
    val messages: List<ChatItem> = emptyList(),
    val currentAiResponse: AiResponse? = null,
    val appStatus: AppStatus = AppStatus.Unknown,
    val appErrors: List<String> = emptyList(),
    val isInstallingPackages: Boolean = false,
    val websocketState: ConnectionState = ConnectionState.Disconnected,
    val state: InstanceMachineState = InstanceMachineState.Idle,
    val attachments: List<Any> = emptyList(),
) {
    val chatHistory: List<ChatItem> get() = messages
    val pending: AiResponse? get() = currentAiResponse
    val pendingResponse: AiResponse? get() = currentAiResponse
}

/**
 * One entry of the chat list; the id keys it in the lazy list.
 */
interface ChatItem {
    val id: String
}

data class UserMessage(val text: String, override val id: String = UUID.randomUUID().toString()) : ChatItem

/**
 * What the AI has streamed for the current prompt so far.
 */
data class AiResponse(
    val text: String = "",
    val explanation: String = "",
    val confirmation: String = "",
    val task: AiTask? = null,
) {
    /**
     * The response as a chat entry: its text as the description and its current task as progress.
     */
    fun toTask(status: TaskStatus): AiTask = AiTask(
        name = task?.name.orEmpty(),
        itemStatus = task?.itemStatus ?: ItemStatus.Unknown,
        description = listOf(text, explanation, confirmation).filter { it.isNotEmpty() }.joinToString("\n\n"),
        status = status,
        progress = task?.let { TaskProgress(it.itemStatus, it.name) },
    )
}

/**
 * A step of the AI's work (a file, a package, the database) or, once done, its summary.
 */
data class AiTask(
    val name: String,
    val itemStatus: ItemStatus = ItemStatus.Unknown,
    val description: String = "",
    val status: TaskStatus = TaskStatus.InProgress,
    val progress: TaskProgress? = null,
    override val id: String = UUID.randomUUID().toString(),
) : ChatItem

typealias AssistantMessage = AiTask

enum class ItemStatus { Creating, Updating, Deleting, Installing, Uninstalling, Unknown }
