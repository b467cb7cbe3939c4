package app.chat

import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.subIntent

internal suspend fun AiChatViewModel.chatLoadJob() {
    subIntent {
        // Mirrors the machine state into screen state. The preload and save jobs read this copy.
        machine.state.collect { instanceState ->
            reduce { state.copy(instanceState = instanceState) }
        }
    }
}
