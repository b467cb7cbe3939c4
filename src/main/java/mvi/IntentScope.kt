package mvi

import app.chat.ChatEvent
import app.chat.ChatState
import org.orbitmvi.orbit.syntax.Syntax

/** The intent syntax of the chat screen's container. */
typealias IntentScope = Syntax<ChatState, ChatEvent>
