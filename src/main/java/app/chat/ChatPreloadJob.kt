package app.chat

import org.orbitmvi.orbit.syntax.simple.subIntent

internal suspend fun AiChatViewModel.chatPreloadJob() {
    subIntent {
        container.stateFlow.collect { state ->
            val instance = state.instance
            // Preload is sent again on each new state until the machine reports Ready for this
            // instance's id.
            if (state.instanceState.state != InstanceMachineState.Ready(instance.id)) {
                machine.dispatch(InstanceAction.Preload())
            }
        }
    }
}
