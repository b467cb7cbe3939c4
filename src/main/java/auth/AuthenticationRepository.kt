package auth

import app.analytics.EventSource
import app.auth.AuthenticationFailedException
import app.auth.UserCollisionException
import app.auth.UserExistsException
import app.login.AuthException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await
import mixpanel.analytics.AnalyticsTracker
import preferences.PreferenceHelper
import session.loadUser

/**
 * Signs users up, in and out with Firebase Auth, and reports each sign-in to analytics.
 */
class AuthenticationRepository(
    private val networkMonitor: NetworkMonitor,
    private val taskWrapper: PreferenceHelper,
    val sessionProvider: SessionProvider,
    private val analyticsTracker: AnalyticsTracker,
) {
    /** True while an account is signed in; emits again only when that changes. */
    val loginState: Flow<Boolean> = SessionProvider.sessionFlow().map { it != null }.distinctUntilChanged()
    val isAuthenticated: Flow<Boolean> get() = loginState
    val loggedIn: Flow<Boolean> get() = loginState

    /** Throws [AuthException] when the e-mail or the password is wrong. */
    suspend fun login(email: String, password: String): FirebaseUser {
        val user = try {
            SessionProvider.getInstance().signInWithEmailAndPassword(email, password).await().user!!
        } catch (e: FirebaseAuthInvalidCredentialsException) {
            throw AuthException(e)
        } catch (e: FirebaseAuthInvalidUserException) {
            throw AuthException(e)
        }
        analyticsTracker.userLogin(loadUser(user, null, null), EventSource.Email)
        return user
    }

    /** Throws [UserExistsException] when the e-mail is taken, [AuthenticationFailedException] on other refusals. */
    suspend fun signUp(email: String, password: String, name: String): FirebaseUser {
        val user = try {
            SessionProvider.getInstance().createUserWithEmailAndPassword(email, password).await().user!!
        } catch (e: FirebaseAuthUserCollisionException) {
            throw UserExistsException(e)
        } catch (e: FirebaseAuthException) {
            throw AuthenticationFailedException(e)
        }
        analyticsTracker.setAliasWithFirebase(loadUser(user, name, email), EventSource.Email)
        return user
    }

    /** Signs in with a Google ID token; a new account is reported as a sign-up. */
    suspend fun authenticate(idToken: String): FirebaseUser {
        val result = try {
            SessionProvider.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
        } catch (e: FirebaseAuthUserCollisionException) {
            throw UserCollisionException(e)
        }
        val user = result.user!!
        if (result.additionalUserInfo?.isNewUser == true) {
            analyticsTracker.setAliasWithFirebase(loadUser(user, null, null), EventSource.Google)
        } else {
            analyticsTracker.userLogin(loadUser(user, null, null), EventSource.Google)
        }
        return user
    }

    fun signOut() = SessionProvider.getInstance().signOut()
}
