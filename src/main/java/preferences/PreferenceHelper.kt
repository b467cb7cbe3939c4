package preferences

import auth.SessionProvider
import kotlinx.coroutines.tasks.await

/**
 * Reads the signed-in user's credentials for calls to the server.
 */
class PreferenceHelper(val sessionProvider: SessionProvider) {
    /** The current user's ID token, or null while signed out. */
    suspend fun authToken(): String? =
        SessionProvider.getInstance().currentUser?.getIdToken(false)?.await()?.token
}
