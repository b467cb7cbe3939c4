/*
 * Holds the sign-up form state for the email, password and confirm fields, plus a loading flag.
 * Each error value is derived from the field text and is null when the text passes its check.
 * Otherwise it is the message of the exception the check threw. SignupAction reads the fields and
 * repositories and switches loading through setLoading.
 */
package app.login

import app.auth.AuthenticationRepository
import app.instances.SettingsRepository
import androidx.lifecycle.ViewModel
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf

class SignupViewModel(
    val authenticationRepository: AuthenticationRepository,
    val settingsRepository: SettingsRepository,
) : ViewModel() {
    /**
     * Only setLoading writes the flag; observers get the read-only isLoading.
     */
    private val _isLoading: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: State<Boolean> get() = _isLoading

    val emailState = TextFieldState()
    /**
     * Recomputed only when the email text it reads changes; checkEmail reports a problem by
     * throwing.
     */
    val emailError by derivedStateOf {
        try {
            emailState.text.toString().checkEmail()
            null
        } catch (e: Exception) {
            e.message
        }
    }

    val passwordState = TextFieldState()
    val passwordError by derivedStateOf {
        try {
            passwordState.text.toString().checkPassword()
            null
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The lambda first runs when this value is first read, so confirmPasswordState, which is
     * declared below, is already set by then.
     */
    val confirmPasswordError by derivedStateOf {
        try {
            confirmPasswordState.text.toString().checkPassword()
            // The match is compared only after the confirm text passes checkPassword, so a failing
            // check message shows before the mismatch text.
            if (passwordState.text.toString() != confirmPasswordState.text.toString()) {
                "Passwords do not match"
            } else {
                null
            }
        } catch (e: Exception) {
            e.message
        }
    }

    val confirmPasswordState = TextFieldState()

    /**
     * SignupAction calls this with true before the request and with false in its finally block.
     */
    fun setLoading(value: Boolean) {
        _isLoading.value = value
    }
}
