/*
 * Chat event carrying a message and an optional exception, shown as a toast.
 */
package app.chat

data class GenericError(
    val message: String,
    val error: Exception?,
) : ChatEvent {
    override fun toString(): String = "GenericError(message=$message, error=$error)"
}
