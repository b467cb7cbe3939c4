// Stand-in for Firebase Auth's internal reCAPTCHA configuration (firebase-auth is not served):
// zzc tells whether a provider, such as "EMAIL_PASSWORD_PROVIDER", requires a reCAPTCHA token.
package com.google.android.gms.internal.firebase_auth_api

class zzagt(private val enforcedProviders: Set<String>) {
    fun zzc(provider: String): Boolean = provider in enforcedProviders
}
