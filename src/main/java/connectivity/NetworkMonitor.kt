/*
 * Reports connectivity in two ways: a one-off check of the active network, and a cold flow that
 * follows networks with internet capability through a ConnectivityManager callback.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn

/** Watches the device's connectivity. */
class NetworkMonitor(private val context: Context, private val dispatcher: CoroutineDispatcher) {
    private val connectivityManager get() = context.getSystemService(ConnectivityManager::class.java)

    /** Whether the active network is connected now. */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected == true

    /** Emits whether the device is online: now, then whenever a network with internet access comes or goes. */
    val isOnline: Flow<Boolean> = callbackFlow {
        val manager = connectivityManager
        // Without a ConnectivityManager, the flow emits false once and completes.
        if (manager == null) {
            trySend(false)
            close()
            return@callbackFlow
        }
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Tracks every available network, so losing one, such as Wi-Fi while cellular stays
            // up, still reports true.
            private val networks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                networks += network
                trySend(true)
            }

            override fun onLost(network: Network) {
                networks -= network
                // This is false only once the last tracked network is gone.
                trySend(networks.isNotEmpty())
            }
        }
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        manager.registerNetworkCallback(request, callback)
        // Emits the current state right after registering, so collectors get a value before any
        // callback runs.
        trySend(isConnected())
        // Unregisters when the collector cancels, so each collection holds exactly one callback.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.flowOn(dispatcher).conflate()
}
