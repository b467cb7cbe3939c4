// Stands for the app's server (the REST API for apps, account, settings, usage and session config,
// and the web socket per app) on 127.0.0.1, with its state in memory and every answer computed from
// the requests. The bearer token is an ID token of the sign-in stand-in (stubs/main FirebaseAuth).
package server

import com.google.firebase.auth.FirebaseAuth
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress

/**
 * start() serves on a free port of 127.0.0.1 and points the app's base URLs at it through the
 * system property app.server.url, which the app reads when it builds its Retrofit clients.
 */
class AppServer {
    val state = ServerState()

    /** The oldest app version code the server still accepts (session/config); raising it forces an update. */
    @Volatile var minimumVersionCode = 0L
    private val server = MockWebServer()

    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        System.setProperty(URL_PROPERTY, baseUrl())
        return baseUrl()
    }

    fun shutdown() {
        System.clearProperty(URL_PROPERTY)
        server.shutdown()
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath.orEmpty().trim('/').split('/')
        if (path[0] == "preview" && path.size == 2) return preview(path[1])
        if (request.method == "GET" && path == listOf("session", "config")) {
            return json(buildJsonObject { put("minimumVersionCode", minimumVersionCode) })
        }
        val uid = request.getHeader("Authorization")?.removePrefix("Bearer ")
            ?.let { FirebaseAuth.getInstance().userForIdToken(it)?.uid }
            ?: return MockResponse().setResponseCode(401)
        val body = request.body.readUtf8().takeIf { it.isNotEmpty() }?.let { ServerState.json.parseToJsonElement(it).jsonObject }
        val user = state.user(uid)
        val route = path.mapIndexed { i, part -> if (i == 1 && path[0] == "machines") "{id}" else part }.joinToString("/")
        return when ("${request.method} $route") {
            "GET machines" -> json(buildJsonObject { putJsonArray("machines") { user.apps.values.forEach { add(appJson(it)) } } })
            "POST machines" -> json(buildJsonObject { put("id", user.create(body!!.string("displayName")).id) })
            "GET machines/{id}" -> user.apps[path[1]]?.let { it.lastAccessedAt = ServerState.now(); json(appJson(it)) } ?: notFound()
            "PUT machines/{id}" -> user.apps[path[1]]?.let {
                it.displayName = body!!.string("displayName")
                it.isPinned = body["isPinned"]!!.jsonPrimitive.boolean
                it.isDeploymentEnabled = body["isDeploymentEnabled"]!!.jsonPrimitive.boolean
                json(appJson(it))
            } ?: notFound()
            "DELETE machines/{id}" -> user.apps.remove(path[1])?.let { MockResponse().setResponseCode(204) } ?: notFound()
            "GET machines/{id}/socket" -> user.apps[path[1]]?.let { MockResponse().withWebSocketUpgrade(AppSocket(user, it)) } ?: notFound()
            "DELETE account" -> {
                state.delete(uid)
                FirebaseAuth.getInstance().deleteUser(uid)
                MockResponse().setResponseCode(204)
            }
            "PUT settings" -> {
                user.settings = JsonObject(user.settings + body!!.filterValues { it !is JsonNull })
                MockResponse().setResponseCode(204)
            }
            "GET usage" -> json(user.usage())
            else -> notFound()
        }
    }

    private fun appJson(app: ServerState.App) = buildJsonObject {
        val base = baseUrl()
        put("id", app.id)
        put("slug", app.slug)
        put("displayName", app.displayName)
        put("previewUrl", "${base}preview/${app.id}")
        put("publicUrl", if (app.isDeploymentEnabled) JsonPrimitive("${base}preview/${app.id}") else JsonNull)
        put("isDeploymentEnabled", app.isDeploymentEnabled)
        put("createdAt", app.createdAt.toString())
        put("lastAccessedAt", app.lastAccessedAt.toString())
        put("isPinned", app.isPinned)
        put("websocketUrl", "${base.replaceFirst("http", "ws")}machines/${app.id}/socket")
    }

    /** The app's preview page: its name and the files the assistant stand-in has written. */
    private fun preview(id: String): MockResponse {
        val app = state.app(id) ?: return notFound()
        val files = app.files.joinToString("") { "<li>$it</li>" }
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody("<html><head><title>${app.displayName}</title></head><body><h1>${app.displayName}</h1><ul>$files</ul></body></html>")
    }

    private fun baseUrl() = "http://127.0.0.1:${server.port}/"

    private fun json(body: JsonObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(body.toString())

    private fun notFound() = MockResponse().setResponseCode(404)

    private fun JsonObject.string(key: String) = getValue(key).jsonPrimitive.content

    companion object {
        const val URL_PROPERTY = "app.server.url"
    }
}
