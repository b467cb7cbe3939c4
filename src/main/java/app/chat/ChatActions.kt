package app.chat

import app.instance.Instance

/**
 * Events of the chat view model's own flow, read by its background jobs.
 */
interface AiChatEvent

sealed interface AiAction : AiChatEvent {
    object StartSession : AiAction

    data class CommitInput(val input: String) : AiAction
}

/**
 * What the view model asks of the app's socket machine.
 */
sealed interface InstanceAction {
    class Preload : InstanceAction

    object RequestTeardown : InstanceAction, AiChatEvent

    data class CommitInput(val input: String) : InstanceAction

    data class UpdateInstance(val instance: Instance) : InstanceAction
}

/**
 * Where the socket machine stands: Ready once it was preloaded for an app id.
 */
sealed interface InstanceMachineState {
    object Idle : InstanceMachineState

    data class Ready(val id: String) : InstanceMachineState

    object Active : InstanceMachineState
}

typealias ClickCallback = () -> Unit

typealias ChatViewModel = AiChatViewModel
