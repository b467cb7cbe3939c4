/*
 * Holds the login screen's state: two text fields, three derived states each computed by
 * PasswordValidationCheck with a different kind, and a loading flag that only setLoading writes.
 */
package app.login

import app.auth.AuthenticationRepository
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

class LoginViewModel(
    val authRepository: AuthenticationRepository
) : ViewModel() {

    val authState = TextFieldState()
    /**
     * derivedStateOf reruns the check only when the state it reads changes.
     */
    val usernameState = derivedStateOf {
        PasswordValidationCheck(this, 0).invoke()
    }

    val passwordHolder = TextFieldState()
    val passwordState = derivedStateOf {
        PasswordValidationCheck(this, 1).invoke()
    }

    val submitState = derivedStateOf {
        PasswordValidationCheck(this, 2).invoke()
    }

    /**
     * runLogin sets this to true before its request and back to false in its finally block.
     */
    val loadingFlow = mutableStateOf(false)

    fun setLoading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }
}
