/*
 * Performs Google sign-in in two steps: the client's signIn result, then authentication of its ID
 * token through the view model's authentication service. onSuccess runs only after both steps
 * succeed. A non-success result, a user collision or any other exception is logged and then leads
 * to onFailure.
 */
package app.login

import timber.log.Timber
import app.auth.SignInResult
import app.auth.UserCollisionException
import android.content.Context
import kotlinx.coroutines.CoroutineScope

class GoogleSignInCoroutine(
    private val viewModel: GoogleSignInViewModel,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = viewModel.signInClient.signIn(context)
            // Any result other than Success ends here without reaching the authentication service.
            if (result !is SignInResult.Success) {
                Timber.e("Sign in with Google failed, result: $result")
                onFailure.invoke()
                return
            }
            val idToken = result.credential.idToken
            val user = viewModel.authenticationService.authenticate(idToken)
            Timber.i("Sign in with Google success: $user")
            onSuccess.invoke()
        } catch (e: UserCollisionException) {
            Timber.e(e, "User collision while signing in with Google")
            onFailure.invoke()
        } catch (e: Exception) {
            Timber.e(e, "Sign in with Google failed")
            onFailure.invoke()
        }
    }
}
