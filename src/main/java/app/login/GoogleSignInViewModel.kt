/*
 * Holds the authentication repository and the sign-in client that GoogleSignInCoroutine reads from
 * it, and starts that coroutine on viewModelScope.
 */
package app.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthenticationRepository
import app.auth.SignInClient
import kotlinx.coroutines.launch

class GoogleSignInViewModel(
    val authenticationService: AuthenticationRepository,
    val signInClient: SignInClient
) : ViewModel() {

    /**
     * Returns before sign-in finishes; the outcome reaches the caller only through onSuccess or
     * onFailure.
     */
    fun signIn(
        activity: Context,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        viewModelScope.launch(
            block = GoogleSignInCoroutine(
                viewModel = this@GoogleSignInViewModel,
                context = activity,
                onSuccess = onSuccess,
                onFailure = onFailure
            )
        )
    }
}
