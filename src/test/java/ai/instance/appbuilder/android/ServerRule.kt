package ai.instance.appbuilder.android

import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.printToString
import com.google.firebase.auth.FirebaseAuth
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowServiceManager
import server.AppServer

/**
 * Runs the server replacement (stubs/server) on 127.0.0.1 and points the app at it; with [user]
 * ("email:password") that account exists in the sign-in stand-in and is signed in, with [apps] on the
 * server. Order it before the rule that starts MainActivity.
 */
class ServerRule(
    private val user: String? = null,
    private val apps: List<String> = emptyList(),
    private val minVersion: Long? = null,
) : ExternalResource() {
    val server = AppServer()
    var uid: String? = null

    override fun before() {
        server.start()
        // Robolectric's framework credential service never answers: Credential Manager then uses the stand-in.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        minVersion?.let { server.minimumVersionCode = it }
        user ?: return
        val account = FirebaseAuth.getInstance()
            .createUserWithEmailAndPassword(user.substringBefore(':'), user.substringAfter(':')).result.user!!
        uid = account.uid
        apps.forEach { server.state.user(account.uid).create(it) }
    }

    override fun after() {
        server.shutdown()
        // the sign-in stand-in lives as long as the JVM: the next test starts without this account
        FirebaseAuth.getInstance().run { uid?.let(::deleteUser); signOut() }
    }
}

/** Waits until the screen stops changing (at most ~6 s): the server answers on other threads. Returns the tree. */
fun ComposeTestRule.settle(): String {
    var tree = ""
    for (i in 0 until 20) {
        waitForIdle()
        val now = onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE)
        if (now == tree) break
        tree = now
        Thread.sleep(300)
    }
    return tree
}

/** Clicks the first node that [matcher] finds, then waits for the screen to settle. */
fun ComposeTestRule.click(matcher: SemanticsMatcher) {
    onAllNodes(matcher).onFirst().performClick()
    settle()
}

/** The first text field at or below the first node that [label] matches (the app's fields draw their label above them). */
fun ComposeTestRule.fieldUnder(label: SemanticsMatcher): SemanticsNodeInteraction {
    val top = onAllNodes(label).onFirst().fetchSemanticsNode().boundsInRoot.top
    val field = onAllNodes(hasSetTextAction()).fetchSemanticsNodes()
        .filter { it.boundsInRoot.bottom > top }.minBy { it.boundsInRoot.top }
    return onNode(SemanticsMatcher("field under ${label.description}") { it.id == field.id })
}
