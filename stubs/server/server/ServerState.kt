// Stands for the app server's storage: each signed-in user's apps, settings and sent chat messages,
// in memory. Usage is computed from these against the limits of the free plan.
package server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps one User per uid, made on first lookup by user and dropped whole by delete; app ids come
 * from one counter shared by all users, so app finds an app by scanning every user. Usage counts
 * apps, deployment-enabled apps and sent-message instants by UTC date, and available never goes
 * below zero.
 */
class ServerState {
    class App(val id: String, var displayName: String, val createdAt: Instant) {
        val slug: String get() = displayName.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
        var isPinned = false
        var isDeploymentEnabled = false
        var lastAccessedAt: Instant = createdAt
        var running = false
        val files = CopyOnWriteArrayList<String>()

        /** The commands its socket received, by type, in order; the open socket, if any. */
        val commands = CopyOnWriteArrayList<String>()
        @Volatile var socket: okhttp3.WebSocket? = null
    }

    inner class User {
        val apps: MutableMap<String, App> = java.util.Collections.synchronizedMap(LinkedHashMap())
        var settings = JsonObject(emptyMap())
        val messagesSent = CopyOnWriteArrayList<Instant>()

        fun create(displayName: String): App =
            App("app-${nextId.incrementAndGet()}", displayName, now()).also { apps[it.id] = it }

        /** Daily and monthly counts are of the messages sent on the current UTC day and month. */
        fun usage(): JsonObject {
            val today = LocalDate.now(ZoneOffset.UTC)
            val days = messagesSent.map { it.atZone(ZoneOffset.UTC).toLocalDate() }
            val firstOfNextMonth = today.withDayOfMonth(1).plusMonths(1).atStartOfDay(ZoneOffset.UTC).toInstant()
            return buildJsonObject {
                putJsonObject("projects") { limit(PROJECTS, apps.size) }
                putJsonObject("deployments") { limit(DEPLOYMENTS, apps.values.count { it.isDeploymentEnabled }) }
                putJsonObject("dailyMessages") { limit(DAILY_MESSAGES, days.count { it == today }) }
                putJsonObject("monthlyMessages") {
                    limit(MONTHLY_MESSAGES, days.count { it.year == today.year && it.month == today.month })
                    put("resetsAt", firstOfNextMonth.toString())
                }
            }
        }

        fun dailyLimitReached() = messagesSent.count { it.atZone(ZoneOffset.UTC).toLocalDate() == LocalDate.now(ZoneOffset.UTC) } >= DAILY_MESSAGES
    }

    private val users = ConcurrentHashMap<String, User>()
    private val nextId = AtomicInteger()

    fun user(uid: String): User = users.getOrPut(uid) { User() }

    fun delete(uid: String) {
        users.remove(uid)
    }

    fun app(id: String): App? = users.values.firstNotNullOfOrNull { it.apps[id] }

    private fun kotlinx.serialization.json.JsonObjectBuilder.limit(total: Int, used: Int) {
        put("total", total)
        put("used", used)
        put("available", maxOf(total - used, 0))
    }

    companion object {
        const val PROJECTS = 3
        const val DEPLOYMENTS = 1
        const val DAILY_MESSAGES = 10
        const val MONTHLY_MESSAGES = 100

        val json = Json { ignoreUnknownKeys = true }

        fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.MILLIS)
    }
}
