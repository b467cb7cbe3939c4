package app.chat

import org.orbitmvi.orbit.syntax.simple.subIntent

internal suspend fun AiChatViewModel.chatSaveJob() {
    subIntent {
        events.collect { event ->
            if (event is AiAction.CommitInput) {
                // Input is committed only while the mirrored state is Active. Otherwise it is
                // dropped.
                val machineState = state.instanceState.state
                if (machineState is InstanceMachineState.Active) {
                    machine.dispatch(InstanceAction.CommitInput(event.input))
                }
            }
        }
    }
}
