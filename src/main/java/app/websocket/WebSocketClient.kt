/*
 * Wraps an OkHttp web socket for one connection. connect closes any earlier socket, sets the state
 * to Connecting and opens a new socket, adding a bearer token when one is stored. The listener
 * sets Connected or Disconnected and puts decoded Events on an unbounded channel, which is read
 * through events. State callbacks are matched against the current socket, so those from a replaced
 * socket are ignored.
 */
package app.websocket

import app.instance.message.Command
import app.instance.message.Event
import app.instance.message.InstanceRequestSerializers
import app.instance.message.InstanceResponseSerializer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import preferences.PreferenceHelper
import timber.log.Timber

/**
 * One instance's web socket: sends Commands and hands on the Events the server pushes, in the
 * order they arrive. A message that does not decode as an Event is logged and skipped.
 */
class WebSocketClient(
    private val okHttpClient: OkHttpClient,
    private val json: Json,
    private val preferenceHelper: PreferenceHelper,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The state starts as Disconnected and is written only by connect, close and the listener.
     */
    private val mutableState = MutableStateFlow(ConnectionState.Disconnected)
    val state: StateFlow<ConnectionState> = mutableState.asStateFlow()

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so the listener thread is not
     * held up. receiveAsFlow hands each event to one collector only.
     */
    private val incoming = Channel<Event>(Channel.UNLIMITED)
    val events: Flow<Event> = incoming.receiveAsFlow()

    /**
     * The field is volatile because OkHttp calls the listener on its own thread, while connect and
     * close run on others.
     */
    @Volatile
    private var socket: WebSocket? = null

    /** Opens the socket at url, closing any socket opened before. */
    suspend fun connect(url: String) = withContext(ioDispatcher) {
        // Closing first clears the field, so late callbacks from the old socket fail the
        // listener's identity check.
        close()
        mutableState.value = ConnectionState.Connecting
        val request = Request.Builder().url(url)
        // Without a stored token, the request goes out with no Authorization header.
        preferenceHelper.authToken()?.let { request.header("Authorization", "Bearer $it") }
        // newWebSocket returns at once, and onOpen sets Connected later if this socket is still
        // current.
        socket = okHttpClient.newWebSocket(request.build(), Listener())
    }

    /** False when no socket is open or it is closing. */
    fun send(command: Command): Boolean =
        socket?.send(json.encodeToString(InstanceRequestSerializers.serializer(), command)) ?: false

    /**
     * Code 1000 is the web socket protocol's normal closure. The state becomes Disconnected at
     * once, without waiting for onClosed, and send returns false afterwards.
     */
    fun close() {
        socket?.close(1000, null)
        socket = null
        mutableState.value = ConnectionState.Disconnected
    }

    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // An onOpen from a socket that connect or close has already replaced is ignored.
            if (webSocket === socket) mutableState.value = ConnectionState.Connected
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                // A decode error is caught and logged and that message is skipped, so later
                // messages still arrive.
                incoming.trySend(json.decodeFromString(InstanceResponseSerializer.serializer(), text))
            } catch (e: Exception) {
                Timber.w(e, "Unreadable socket message: %s", text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with the same code, so the closing handshake can finish
            // and onClosed follows.
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = ended(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.w(t, "Socket failed")
            ended(webSocket)
        }

        /**
         * Only the current socket clears the field and sets Disconnected, so a late callback from
         * an earlier socket changes nothing.
         */
        private fun ended(webSocket: WebSocket) {
            if (webSocket === socket) {
                socket = null
                mutableState.value = ConnectionState.Disconnected
            }
        }
    }
}
