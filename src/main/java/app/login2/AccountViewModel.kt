/*
 * Holds what AccountSyncAction works on: the API and repository it calls, a loading flag it sets
 * and clears, and a shared flow that carries its exceptions to collectors of emailFlow.
 */
package app.login2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import api.AccountApi
import auth.AuthenticationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AccountViewModel(
    val accountApi: AccountApi,
    val authenticationRepository: AuthenticationRepository,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * With no replay or buffer set, an exception emitted while nothing collects emailFlow is
     * dropped.
     */
    val emailChannel = MutableSharedFlow<Exception>()
    val emailFlow = emailChannel.asSharedFlow()

    val isLoading = mutableStateOf(false)

    val dispatcher: CoroutineDispatcher get() = ioDispatcher
}
