package app.chat.task

/** A step of the AI's work whose progress the chat follows. */
typealias TrackedTask = app.chat2.AiTask
