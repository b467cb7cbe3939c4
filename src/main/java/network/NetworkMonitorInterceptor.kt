package network

import connectivity.NetworkMonitor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Fails a request at once with an IOException while the device is offline, instead of waiting
 * for the connect timeout.
 */
class NetworkMonitorInterceptor(private val networkMonitor: NetworkMonitor) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!runBlocking { networkMonitor.isOnline.first() }) {
            throw IOException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
