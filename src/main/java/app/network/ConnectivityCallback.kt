/*
 * Gives the platform's network callback class a name in the app's network package.
 */
package app.network

typealias ConnectivityCallback = android.net.ConnectivityManager.NetworkCallback
