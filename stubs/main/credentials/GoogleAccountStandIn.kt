// Stand-in for the Google account of the device (Google Play services, which answers Credential
// Manager's Google ID requests, is not here): a Credential Manager provider, named in the manifest,
// that answers a GetGoogleIdOption with an ID token of one Google account kept in this process. The
// Firebase Auth stand-in reads the token's subject, e-mail and name.
package credentials

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.os.IBinder
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.Base64
import java.util.concurrent.Executor
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class GoogleAccountStandIn(private val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val asksForGoogleId = request.credentialOptions.any {
            it.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
        }
        executor.execute {
            if (asksForGoogleId) {
                val credential = GoogleIdTokenCredential.Builder()
                    .setId(email)
                    .setIdToken(idToken())
                    .setDisplayName(name)
                    .build()
                callback.onResult(GetCredentialResponse(credential))
            } else {
                callback.onError(NoCredentialException())
            }
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** The device's Google account; a test may choose another before signing in. */
        @JvmStatic
        var email: String = "google.user@example.com"

        @JvmStatic
        var name: String = "Google User"

        /** An unsigned JWT whose subject is fixed by the e-mail. */
        private fun idToken(): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val claims = buildJsonObject {
                put("sub", "google-" + email.hashCode().toUInt())
                put("email", email)
                put("name", name)
            }
            return listOf("""{"alg":"none"}""", claims.toString(), "")
                .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        }
    }
}

/** The service entry of the manifest that names the provider; it is never started. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
