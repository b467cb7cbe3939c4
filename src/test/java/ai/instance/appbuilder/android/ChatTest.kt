/*
 * Exercises the chat screen of the seeded "Notes" app through MainActivity against the local
 * server. It covers sending prompts, streamed tasks, the Preview and Code tabs with their WebView,
 * sharing, opening in a browser, restart, dictation, usage limits, errors and reconnection.
 * ServerRule creates and signs in the account before the activity launches, and openChat opens the
 * app and waits until the server holds its socket. Tests push server events through app.socket and
 * read back app.commands, app.files and user.messagesSent, polling with serverSees because the
 * server answers on its own threads. A Timber tree planted before each test and uprooted after it
 * collects the tracking events into tracked.
 */
package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import ai.instance.appbuilder.android.util.AppShareReceiver
import android.Manifest
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import kotlinx.serialization.json.put
import server.AppSocket
import server.Wire
import timber.log.Timber
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ChatTest {
    /**
     * Order 0 makes sure the account, the "Notes" app and the server exist before the activity
     * starts.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "ann@example.com:secret123", apps = listOf("Notes"))

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The list is copy-on-write so that logging from other threads can append while the test
     * thread reads it.
     */
    private val tracked = CopyOnWriteArrayList<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // Stores each event without its prefix, so checks match on the event name with
            // startsWith.
            if (message.startsWith("Track event: ")) tracked += message.removePrefix("Track event: ")
        }
    }

    /**
     * Planted before each test so every tracking event the test triggers is collected.
     */
    @Before fun plant() = Timber.plant(tree)

    /**
     * Uprooted after each test so one test's tree never collects events in the next test.
     */
    @After fun uproot() = Timber.uproot(tree)

    /**
     * server.uid is set only when ServerRule was given a user, which is why the !! is needed.
     */
    private val user get() = server.server.state.user(server.uid!!)
    /**
     * ServerRule seeds only "Notes", so the first app is that one.
     */
    private val app get() = user.apps.values.first()
    /**
     * Matches the prompt field: editable and described as "prompt".
     */
    private val prompt = hasSetTextAction() and hasContentDescription("prompt")

    private fun click(text: String) = rule.click(hasText(text))

    /**
     * The socket connects asynchronously, so the helper waits until the server holds it before any
     * test sends.
     */
    private fun openChat() {
        rule.settle()
        click("Your apps")
        click("Notes")
        serverSees { app.socket != null }
    }

    private fun type(text: String) {
        rule.onNode(prompt).performTextReplacement(text)
        rule.settle()
    }

    private fun send(text: String) {
        type(text)
        // The send button is found by its content description rather than its text.
        rule.click(hasContentDescription("send"))
    }

    /**
     * Resolves a resource id through the activity, so assertions compare against the exact text
     * the app shows.
     */
    private fun string(id: Int) = rule.activity.getString(id)

    /**
     * Granting RECORD_AUDIO on the shadow application makes tapping the mic start dictation
     * instead of asking for permission.
     */
    private fun grantMicrophone() = shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /** The server replacement answers on its own threads. */
    private fun serverSees(condition: () -> Boolean) = rule.waitUntil(5000, condition)

    @Test
    fun connectsAndEachPromptShowsTheReplyAndTheCompletion() {
        openChat()
        // Waits for the two status commands the chat sends on connecting before it sends a prompt.
        serverSees { app.commands.containsAll(listOf("app.getStatus", "chat.status")) }
        // Surrounding spaces are trimmed: "  Add a button " shows as "Add a button", and the
        // server names its file "src/add-a-button.js".
        send("  Add a button ")
        rule.onNodeWithText("Add a button").assertExists()
        rule.onNodeWithText("Created src/add-a-button.js for: Add a button").assertExists()
        // After a send, the prompt field is cleared.
        assertEquals("", rule.onNode(prompt).fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
        send("Dark mode")
        rule.onNodeWithText("Created src/dark-mode.js for: Dark mode").assertExists()
        // One instance of this string per completed prompt, so two prompts give two.
        assertEquals(2, rule.onAllNodes(hasText(string(2131820574))).fetchSemanticsNodes().size)
        // The server keeps files in the order they were created.
        assertEquals(listOf("src/add-a-button.js", "src/dark-mode.js"), app.files.toList())
        assertEquals(2, user.messagesSent.size)
        assertEquals(2, tracked.count { it.startsWith("prompt_sent") })
    }

    @Test
    fun aStreamedTaskShowsItsProgressAndTheStatusUntilTheCompletion() {
        openChat()
        // Events sent down the socket reach the app as if the server were running a task.
        app.socket!!.send(AppSocket.event("chat.text") { put("text", "On it.") })
        app.socket!!.send(AppSocket.event("chat.tasks.file") { put("path", "src/list.js"); put("type", Wire.FILE_CREATE) })
        rule.settle()
        // Advancing the test clock lets the character-by-character typing finish before the text
        // is matched.
        rule.mainClock.advanceTimeBy(2000) // the progress line is typed out one character at a time
        rule.settle()
        rule.onNodeWithText("Creating src/list.js").assertExists()
        // The send button stays disabled while the task runs.
        rule.onNode(hasContentDescription("send")).assertIsNotEnabled()
        click("Preview")
        // The progress line also shows on the Preview tab; onFirst tolerates more than one match.
        rule.onAllNodes(hasText("Creating src/list.js")).onFirst().assertExists()
        app.socket!!.send(AppSocket.event("chat.completed"))
        // The completion arrives over the socket on another thread, so the test polls for its
        // text.
        rule.waitUntil(5000) { rule.onAllNodes(hasText(string(2131820584))).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(string(2131820584)).assertExists()
        click("Code")
        rule.onNodeWithText(string(2131820574)).assertExists()
    }

    @Test
    fun thePreviewButtonBelowTheChatOpensThePreviewPage() {
        openChat()
        send("Add a button")
        // onLast picks the button below the chat among all nodes carrying this text.
        rule.onAllNodes(hasText(string(2131820700))).onLast().performClick()
        rule.settle()
        // The preview URL is the app.server.url system property followed by "preview/" and the
        // app's id.
        rule.onNodeWithText("${System.getProperty("app.server.url")}preview/${app.id}").assertIsDisplayed()
        assertTrue(tracked.any { it.startsWith("editor_view_switched") && "preview" in it })
    }

    @Test
    fun aBlankPromptCannotBeSent() {
        openChat()
        type("   ")
        rule.onNode(hasContentDescription("send")).assertIsNotEnabled()
        // A blank prompt never reaches the server as chat.send.
        assertTrue("chat.send" !in app.commands)
    }

    @Test
    fun thePreviewTabLoadsThePreviewUrlAndTheCodeTabComesBack() {
        openChat()
        click("Preview")
        val url = "${System.getProperty("app.server.url")}preview/${app.id}"
        rule.onNodeWithText(url).assertExists()
        // The shadow WebView records the last URL it loaded.
        assertEquals(url, shadowOf(webView()).lastLoadedUrl)
        click("Code")
        rule.onNode(prompt).assertExists()
        // Two switches are tracked: one to Preview and one back to Code.
        assertEquals(2, tracked.count { it.startsWith("editor_view_switched") })
    }

    @Test
    fun eachTappedLinkInThePreviewLoadsWithThePlatformHeaders() {
        openChat()
        click("Preview")
        val web = webView()
        // From here on, each load calls the client back as a real page load does.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        for (link in listOf("https://example.com/a", "https://example.com/b")) {
            // A hand-built main-frame GET request with a user gesture, standing for a tapped link.
            val tap = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // true means the app's client took over the navigation instead of leaving it to the
            // WebView.
            assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, tap))
            rule.settle()
            assertEquals(link, shadowOf(web).lastLoadedUrl)
            // Each such load carries the Platform header that the client adds.
            assertEquals("AndroidExampleApp", shadowOf(web).lastAdditionalHttpHeaders["Platform"])
        }
    }

    @Test
    fun shareOffersThePublicUrlAndTheReceiverTracksTheChosenApp() {
        // Enabling deployment on the server-side app enables the share action and the public URL
        // this test expects.
        app.isDeploymentEnabled = true
        openChat()
        click("Preview")
        rule.click(hasContentDescription("Share Playground"))
        val url = "${System.getProperty("app.server.url")}preview/${app.id}"
        // The chooser intent wraps the shared send intent in EXTRA_INTENT, whose text is the
        // preview URL.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(url, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The system hands the chosen target to the PendingIntent the chooser carries.
        PendingIntent.getBroadcast(
            rule.activity, 1234, Intent(rule.activity, AppShareReceiver::class.java),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE,
        )!!.send(rule.activity, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.Main")))
        // Runs the queued broadcast on the main looper, so AppShareReceiver has logged before the
        // check below.
        ShadowLooper.idleMainLooper()
        // The event must name the chosen target as "app" and include the app id; passing tracked
        // as the message prints every event on failure.
        assertTrue(tracked.toString(), tracked.any { it.startsWith("app_shared") && "\"app\":\"whatsapp\"" in it && app.id in it })
    }

    @Test
    fun openInBrowserStartsAViewIntentOfThePublicUrl() {
        app.isDeploymentEnabled = true
        openChat()
        click("Preview")
        rule.click(hasContentDescription("Open in browser"))
        val chooser = shadowOf(rule.activity).nextStartedActivity
        // The browser intent is also wrapped in a chooser; the unwrapped one must be ACTION_VIEW
        // of the preview URL.
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("${System.getProperty("app.server.url")}preview/${app.id}", view.dataString)
    }

    @Test
    fun restartSendsAppRestart() {
        openChat()
        rule.click(hasContentDescription("restart"))
        // The restart button sends app.restart over the socket; the test polls because the server
        // records it on its own thread.
        serverSees { "app.restart" in app.commands }
        assertTrue(tracked.any { it.startsWith("instance_restarted") })
    }

    @Test
    fun withoutTheMicrophoneTheMicAsksForItInsteadOfDictating() {
        openChat()
        // Without the permission, the mic only requests RECORD_AUDIO; no recognizer exists
        // afterwards.
        rule.click(hasContentDescription(string(2131820576)))
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(rule.activity).lastRequestedPermission.requestedPermissions.single())
        assertEquals(null, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    @Test
    fun dictationFillsTheFieldFromTheRecognizer() {
        grantMicrophone()
        openChat()
        rule.click(hasContentDescription(string(2131820576)))
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("A red button")) }
        // Delivers a recognition result as if the recognizer had heard "A red button".
        shadowOf(recognizer()).triggerOnResults(results)
        rule.settle()
        rule.onNode(prompt and hasText("A red button")).assertExists()
        // While the field holds dictated text, the mic button shows a different content
        // description.
        rule.onNode(hasContentDescription(string(2131820577))).assertExists()
        rule.click(hasContentDescription("send"))
        // After sending, the mic's first description comes back.
        rule.onNode(hasContentDescription(string(2131820576))).assertExists()
        serverSees { "chat.send" in app.commands }
    }

    @Test
    fun aDictationErrorShowsAToast() {
        grantMicrophone()
        openChat()
        rule.click(hasContentDescription(string(2131820576)))
        // A recognizer error such as no match is reported to the user as a toast.
        shadowOf(recognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        rule.settle()
        assertEquals(string(2131820662), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun atTheUsageLimitThePaywallOpensInsteadOfSending() {
        // Ten sends recorded before opening put the account at its limit, so the chat shows a
        // button in place of the prompt field.
        repeat(10) { user.messagesSent.add(Instant.now()) }
        openChat()
        rule.onNode(prompt).assertDoesNotExist()
        click(string(2131820578))
        rule.onNodeWithText("No plan can be bought in this build.").assertExists()
        // The paywall path never sends anything to the server.
        assertTrue("chat.send" !in app.commands)
    }

    @Test
    fun aChatErrorGivesTheTryAgainCardWhichAsksForTheStatusAgain() {
        openChat()
        // Recorded after the chat opened, so the app still offers the prompt field and the next
        // send is refused instead.
        repeat(10) { user.messagesSent.add(Instant.now()) }
        send("Add a button")
        rule.onNodeWithText(string(2131820586)).assertExists()
        assertEquals("Daily message limit reached", ShadowToast.getTextOfLatestToast())
        // Counting first means the retry must add exactly one more chat.status.
        val asked = app.commands.count { it == "chat.status" }
        click(string(2131820587))
        serverSees { app.commands.count { it == "chat.status" } == asked + 1 }
    }

    @Test
    fun aDroppedSocketShowsTheErrorWhoseRetryReconnects() {
        openChat()
        send("Add a button")
        click("Preview")
        val asked = app.commands.count { it == "app.getStatus" }
        // 1001 is the WebSocket "going away" close code; closing from the server side drops the
        // app's connection.
        app.socket!!.close(1001, null)
        rule.waitUntil(5000) { rule.onAllNodes(hasText(string(2131820587))).fetchSemanticsNodes().isNotEmpty() }
        click(string(2131820587))
        // Retrying opens a new socket and asks for app.getStatus once more.
        serverSees { app.socket != null && app.commands.count { it == "app.getStatus" } == asked + 1 }
    }

    @Test
    fun leavingTheChatClosesTheSocket() {
        openChat()
        rule.click(hasContentDescription("back"))
        // Leaving the chat closes the socket, and the server then clears it to null.
        serverSees { app.socket == null }
    }

    /** The recognizer dictation started (it is created on the main thread once the mic is tapped). */
    private fun recognizer(): SpeechRecognizer {
        // The recognizer is created on the main thread after the tap, so the test polls until
        // Robolectric has one.
        rule.waitUntil(5000) { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer()
    }

    @Test
    fun afterARotationTheChatIsConnectedAgain() {
        openChat()
        send("Add a button")
        // Recreating the activity mimics a rotation: the screen is destroyed and rebuilt.
        rule.activityRule.scenario.recreate()
        rule.settle()
        // The rebuilt screen connects again before the next send.
        serverSees { app.socket != null }
        send("Dark mode")
        rule.onNodeWithText("Created src/dark-mode.js for: Dark mode").assertExists()
    }

    private fun webView(): WebView {
        // Depth-first search of the view tree, returning the first WebView found.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! fails the test when no WebView is on screen, as on the Code tab.
        return find(rule.activity.window.decorView)!!
    }
}
