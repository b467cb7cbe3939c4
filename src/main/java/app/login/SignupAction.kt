/*
 * Runs one sign-up attempt as a suspend function inside the view model's loading window. It signs
 * up with the email, the password and the part of the email before '@'. It then fetches settings
 * for that same name and reports success. Each handled failure is logged and sent to its own
 * callback, and loading is switched off on every exit.
 */
package app.login

import androidx.compose.foundation.text.input.clearText
import app.auth.AuthenticationFailedException
import app.auth.UserExistsException
import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SignupAction(
    private val viewModel: SignupViewModel,
    private val onSuccess: () -> Unit,
    private val onUserExists: SignInErrorAction,
    private val onAuthFailed: SignInErrorAction,
    private val onSignupFailed: SignupActions,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Loading is set before any network call, so the finally block always has something to
            // undo.
            viewModel.setLoading(true)
            // For "user@host" the third argument is "user"; substringBefore returns the whole text
            // when there is no '@'.
            viewModel.authenticationRepository.signUp(
                viewModel.emailState.text.toString(),
                viewModel.passwordState.text.toString(),
                viewModel.emailState.text.toString().substringBefore('@'),
            )
            // If this fetch throws, the sign-up has already happened, but onSuccess is not called
            // and the matching catch runs.
            viewModel.settingsRepository.fetchSettings(viewModel.emailState.text.toString().substringBefore('@'))
            onSuccess.invoke()
        } catch (e: UserExistsException) {
            Logger.d(e, "User already exists")
            // Only the email field is cleared, so the password fields stay filled.
            viewModel.emailState.clearText()
            onUserExists.invoke()
        } catch (e: AuthenticationFailedException) {
            Logger.d(e, "Authentication failed")
            onAuthFailed.invoke()
        } catch (e: CancellationException) {
            // A cancelled sign-up is no failure: the cancellation goes on to the caller.
            throw e
        } catch (e: Exception) {
            // Reached only by exceptions other than the ones handled above.
            Logger.d(e, "Signup failed")
            onSignupFailed.invoke()
        } finally {
            // Runs after success, after each handled failure, and when cancellation is rethrown.
            viewModel.setLoading(false)
        }
    }
}
