package auth

import app.user.UserResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import session.loadUser

/**
 * The signed-in session of Firebase Auth: the current user, as a flow and as the app's user.
 */
class SessionProvider {
    /** The signed-in user, or null while signed out. */
    suspend fun userAwaitOrNull(): UserResult? = getInstance().currentUser?.let { loadUser(it, null, null) }

    companion object {
        private val session = MutableStateFlow<FirebaseUser?>(null)

        init {
            // The listener is called at once with the current user, then on every sign-in and out.
            FirebaseAuth.getInstance().addAuthStateListener { auth -> session.value = auth.currentUser }
        }

        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseAuth.getInstance()

        @JvmStatic
        fun sessionFlow(): StateFlow<FirebaseUser?> = session.asStateFlow()
    }
}
