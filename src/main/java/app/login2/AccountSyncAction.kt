/*
 * Syncs the account through the view model's API and then signs out, so sign-out only runs if sync
 * returns. Any exception is logged and emitted on emailChannel, and the loading flag set first is
 * cleared in finally on both paths.
 */
package app.login2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class AccountSyncAction(private val viewModel: AccountViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch block form; the continuation is not kept. */
    constructor(viewModel: AccountViewModel, continuation: Continuation<*>?) : this(viewModel)

    /**
     * Lets the object serve as a coroutine launch block; the scope is ignored and the same steps
     * run.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.isLoading.value = true
            viewModel.accountApi.sync()
            viewModel.authenticationRepository.signOut()
        } catch (e: Exception) {
            Logger.error(e)
            viewModel.emailChannel.emit(e)
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
