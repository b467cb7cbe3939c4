/*
 * Exposes the signed-in user's email as Compose state, starting empty. It keeps the email updated
 * by collecting isAuthenticated in viewModelScope through a LoginStateCollector, so collection
 * stops when the view model is cleared.
 */
package app.login2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LoginViewModel(
    val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    val emailState = mutableStateOf("")

    /**
     * The same state object as emailState, so a write through either name is seen by both.
     */
    val email: MutableState<String> = emailState

    init {
        authenticationRepository.isAuthenticated
            .onEach(LoginStateCollector(this)::collect)
            .launchIn(viewModelScope)
    }
}
