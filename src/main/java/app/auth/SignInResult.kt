package app.auth

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/** What the Google account picker gave back. */
sealed interface SignInResult {
    data class Success(val credential: GoogleIdTokenCredential) : SignInResult

    data object Cancelled : SignInResult

    data class Failure(val error: Exception) : SignInResult
}
