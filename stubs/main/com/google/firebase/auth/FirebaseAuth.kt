// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): e-mail/password and Google
// accounts kept in memory for the life of the process, with the calls the app makes.
package com.google.firebase.auth

import recaptcha.RecaptchaManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor() {
    private class Account(val user: FirebaseUser, val password: String?)

    // Keyed by e-mail for password accounts and by "google:" + subject for Google accounts.
    private val accounts = LinkedHashMap<String, Account>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    /** The reCAPTCHA manager of the e-mail/password provider; none is configured here. */
    @JvmField
    var j: RecaptchaManager? = null

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** The listener is called at once with the current state, then on every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        if (!key.matches(EMAIL)) return failed(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL", "The email address is badly formatted."))
        if (key in accounts) return failed(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        val user = FirebaseUser(UUID.randomUUID().toString(), key, null)
        accounts[key] = Account(user, password)
        return signedIn(user, true)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.trim().lowercase()]
            ?: return failed(FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."))
        if (account.password != password) {
            return failed(FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "The password is invalid."))
        }
        return signedIn(account.user, false)
    }

    /** A Google ID token's subject names the account; its e-mail may not belong to a password account. */
    @Synchronized
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = claims(credential.idToken)
        val subject = claims?.get("sub")?.jsonPrimitive?.content ?: credential.idToken
        val email = claims?.get("email")?.jsonPrimitive?.content?.lowercase()
        val key = "google:$subject"
        val isNewUser = key !in accounts
        val account = accounts[key] ?: run {
            if (email != null && accounts[email]?.password != null) {
                return failed(FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", "An account already exists with the same email address."))
            }
            Account(FirebaseUser(UUID.randomUUID().toString(), email, claims?.get("name")?.jsonPrimitive?.content), null)
                .also { accounts[key] = it }
        }
        return signedIn(account.user, isNewUser)
    }

    /** No mail leaves this process; an unknown address is not reported. */
    fun sendPasswordResetEmail(email: String): Task<Void> = Tasks.forResult(null)

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    /** For the server replacement: the account whose ID token this is. */
    @Synchronized
    fun userForIdToken(token: String): FirebaseUser? = accounts.values.firstOrNull { it.user.idToken == token }?.user

    /** For the server replacement: removes the account, signing it out if it is signed in. */
    @Synchronized
    fun deleteUser(uid: String) {
        accounts.values.removeAll { it.user.uid == uid }
        if (currentUser?.uid == uid) signOut()
    }

    private fun signedIn(user: FirebaseUser, isNewUser: Boolean): Task<AuthResult> {
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(AuthResult(user, AdditionalUserInfo(isNewUser)))
    }

    private fun <T> failed(e: Exception): Task<T> = Tasks.forException(e)

    private fun claims(idToken: String): JsonObject? = try {
        Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(idToken.split('.')[1]))) as JsonObject
    } catch (e: Exception) {
        null
    }

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
