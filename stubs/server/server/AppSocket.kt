// Stands for the app server's web socket of one app: it follows the message protocol of
// app/instance/message (commands in, events out, each {"type": ..., "payload": {...}}). The AI that
// writes apps is out of reach: AssistantStandIn answers chat.send in its place.
package server

import com.google.firebase.auth.FirebaseAuth
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class AppSocket(
    private val user: ServerState.User,
    private val app: ServerState.App,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        app.socket = webSocket
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val message = ServerState.json.parseToJsonElement(text).jsonObject
        val payload = message["payload"] as? JsonObject
        val type = message["type"]?.jsonPrimitive?.content
        app.commands.add(type.orEmpty())
        when (type) {
            "app.getStatus" -> webSocket.send(appStatus())
            "app.start", "app.restart" -> {
                app.running = true
                webSocket.send(appStatus())
            }
            "chat.status" -> webSocket.send(event("chat.status") { put("status", Wire.CHAT_IDLE) })
            "chat.send" -> {
                val text = payload?.get("message")?.jsonPrimitive?.content.orEmpty()
                val token = payload?.get("authToken")?.jsonPrimitive?.content.orEmpty()
                when {
                    FirebaseAuth.getInstance().userForIdToken(token) == null -> webSocket.send(chatError("Not signed in"))
                    user.dailyLimitReached() -> webSocket.send(chatError("Daily message limit reached"))
                    else -> {
                        user.messagesSent.add(ServerState.now())
                        app.running = true
                        AssistantStandIn.answer(app, text).forEach { webSocket.send(it) }
                    }
                }
            }
            "chat.stop", "chat.restore" -> Unit
            else -> webSocket.send(chatError("Unknown command"))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(code, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = closed(webSocket)

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

    private fun closed(webSocket: WebSocket) {
        if (app.socket == webSocket) app.socket = null
    }

    private fun appStatus() = event("app.status") { put("status", if (app.running) Wire.RUNNING else Wire.STOPPED) }

    private fun chatError(error: String) = event("chat.error") { put("error", error) }

    companion object {
        fun event(type: String, payload: (kotlinx.serialization.json.JsonObjectBuilder.() -> Unit)? = null): String =
            buildJsonObject {
                put("type", type)
                if (payload != null) putJsonObject("payload", payload)
            }.toString()
    }
}

/** The wire values of the enums in the events sent here. */
object Wire {
    const val RUNNING = "Running"
    const val STOPPED = "Stopped"
    const val CHAT_IDLE = "Idle"
    const val FILE_CREATE = "Create"
}
