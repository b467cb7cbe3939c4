package app.login2

import logging.Logger

class AccountSyncAction(private val viewModel: AccountViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.isLoading.value = true
            viewModel.accountApi.sync()
            viewModel.authenticationRepository.signOut()
        } catch (e: Exception) {
            Logger.error(e)
            viewModel.emailChannel.emit(e)
        } finally {
            // Runs on success and on failure, so the loading flag never stays set after a sync
            // attempt.
            viewModel.isLoading.value = false
        }
    }
}
