package network

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Names the platform, OS release and device in the User-Agent of every request.
 */
class UserAgentInterceptor : Interceptor {
    private val userAgent = "AppBuilder-Android (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
}
