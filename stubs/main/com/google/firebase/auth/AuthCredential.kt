// Stand-in for Firebase Auth's AuthCredential and GoogleAuthProvider (firebase-auth is not served):
// a Google ID token, as Credential Manager hands it over.
package com.google.firebase.auth

open class AuthCredential internal constructor(internal val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken.orEmpty())
}
