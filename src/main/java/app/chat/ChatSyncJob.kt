package app.chat

import org.orbitmvi.orbit.syntax.simple.subIntent

internal suspend fun AiChatViewModel.chatSyncJob() {
    subIntent {
        // Each selected instance from the repository is forwarded, whatever this view model's
        // instance id.
        instancesRepository.selectedInstance.collect { instance ->
            machine.dispatch(InstanceAction.UpdateInstance(instance))
        }
    }
}
