// Stand-in for Firebase Auth's FirebaseUser, AuthResult, AdditionalUserInfo and GetTokenResult (firebase-auth is not served).
// The ID token is an opaque string that the server replacement maps back to the account.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val displayName: String?,
) {
    internal val idToken = UUID.randomUUID().toString()

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)

class GetTokenResult internal constructor(val token: String?)
