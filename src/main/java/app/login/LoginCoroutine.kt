/*
 * Sends the entered username and password to the repository and reports the outcome through one of
 * three callbacks, keeping the loading flag set only while the call runs. LoginCoroutine wraps
 * that call so it fits a suspend lambda over a CoroutineScope.
 */
package app.login

import androidx.compose.foundation.text.input.clearText
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Signs in with the entered credentials, keeping the loading flag set while the request runs.
 */
suspend fun LoginViewModel.runLogin(
    onSuccess: () -> Unit,
    onAuthFailed: () -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        setLoading(true)
        authRepository.login(
            authState.text.toString(),
            passwordHolder.text.toString()
        )
        onSuccess()
    } catch (e: AuthException) {
        // AuthException is caught before the general Exception handler, so an auth failure never
        // reaches onError; the password field is cleared and the username is kept.
        Logger.d(e, "Authentication failed")
        passwordHolder.clearText()
        onAuthFailed()
    } catch (e: Exception) {
        onError(e)
        Logger.d(e, "Error during login")
    } finally {
        setLoading(false)
    }
}

/** [runLogin] as a coroutine block for viewModelScope.launch. */
class LoginCoroutine(
    private val viewModel: LoginViewModel,
    private val onSuccess: () -> Unit,
    private val onAuthFailed: () -> Any?,
    private val onError: (Exception) -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.runLogin(onSuccess, { onAuthFailed() }, { onError(it) })
}
