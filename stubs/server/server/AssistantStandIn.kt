// Stands for the server's AI that writes apps (out of reach here): it answers a prompt with the
// protocol's events and no real work: the app is running, a line of streamed text, one task creating
// a file named after the prompt, an explanation, and chat.completed.
package server

import kotlinx.serialization.json.put

object AssistantStandIn {
    fun answer(app: ServerState.App, prompt: String): List<String> {
        val words = Regex("[A-Za-z0-9]+").findAll(prompt.lowercase()).map { it.value }.take(4).toList()
        val path = "src/${words.joinToString("-").ifEmpty { "app" }}.js"
        app.files.add(path)
        return listOf(
            AppSocket.event("app.status") { put("status", Wire.RUNNING) },
            AppSocket.event("chat.text") { put("text", "Building $path.") },
            AppSocket.event("chat.tasks.file") {
                put("path", path)
                put("type", Wire.FILE_CREATE)
            },
            AppSocket.event("chat.explanation") { put("text", "Created $path for: $prompt") },
            AppSocket.event("chat.completed"),
        )
    }
}
