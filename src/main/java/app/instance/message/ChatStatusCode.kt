package app.instance.message

import kotlinx.serialization.Serializable

/**
 * Whether the AI is working on a prompt, carried by chat.status.
 */
@Serializable
enum class ChatStatusCode {
    Idle,
    Working,
    Unknown,
}
