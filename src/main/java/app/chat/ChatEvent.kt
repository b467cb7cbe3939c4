package app.chat

/**
 * Side effects of the chat screen; ShareEventHandler turns each into Android UI work.
 */
interface ChatEvent

/** Posted on the third prompt. */
object PromptCountReached : ChatEvent

object ShareDone : ChatEvent

object TipDone : ChatEvent

object InitFailed : ChatEvent
