/*
 * Runs one Credential Manager request with a Google ID option and turns the outcome into a
 * SignInResult: Success holding the Google ID token credential, Cancelled when the user dismisses
 * the sheet, and Failure for any other credential error or an unexpected credential type.
 */
package auth

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.auth.SignInResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * Asks Credential Manager for a Google ID token. [kind] is unused.
 */
class SessionHolder(private val kind: Int) {
    suspend fun signIn(context: Context): SignInResult {
        // Filtering is off, so every Google account on the device is offered, not only those that
        // already authorized the app.
        val option = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("GOOGLE_WEB_CLIENT_ID_PLACEHOLDER")
            .build()
        return try {
            val credential = CredentialManager.create(context)
                .getCredential(context, GetCredentialRequest(listOf(option)))
                .credential
            // The Google ID token arrives as a CustomCredential, so its type string is checked
            // before its data bundle is parsed.
            if (credential is CustomCredential &&
                credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                SignInResult.Success(GoogleIdTokenCredential.createFrom(credential.data))
            } else {
                SignInResult.Failure(IllegalStateException("Unexpected credential type: ${credential.type}"))
            }
        } catch (e: GetCredentialCancellationException) {
            // Cancellation extends GetCredentialException, so it must be caught first to stay
            // apart from Failure.
            SignInResult.Cancelled
        } catch (e: GetCredentialException) {
            SignInResult.Failure(e)
        }
    }
}
