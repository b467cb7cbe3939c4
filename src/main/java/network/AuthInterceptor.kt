package network

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import preferences.PreferenceHelper

/**
 * Sends the signed-in user's ID token as a bearer token; requests made while signed out go
 * without one.
 */
class AuthInterceptor(private val preferenceHelper: PreferenceHelper) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { preferenceHelper.authToken() }
            ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
