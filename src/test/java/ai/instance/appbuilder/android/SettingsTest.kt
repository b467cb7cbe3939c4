/*
 * Drives the settings page and sheet of a signed-in user through MainActivity, against the
 * in-process server that ServerRule provides. Each test first settles the start screen and then
 * clicks "Settings" and the named entries in turn. `click` always settles afterwards, so the next
 * step sees the resulting screen. Failure paths are reached by editing `server.server.state` or
 * shutting the server down between two clicks. Results are read back from the UI, the server's
 * state, FirebaseAuth, Purchases and Robolectric's shadows.
 */
package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.awaitCustomerInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Instant

/** The settings page and sheet of a signed-in user, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SettingsTest {
    /**
     * At order 0 this is the outermost rule, so the server and its signed-in user exist before the
     * order 1 compose rule launches MainActivity.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "ann@example.com:secret123", apps = listOf("Notes"))

    /** Effects resume on the main thread, as in the app (the rule's default dispatcher resumes them on the sender's thread). */
    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalTestApi::class)
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>(StandardTestDispatcher())

    /** settle() that also runs the composition's queued work, on this (the main) thread. */
    private fun settle() {
        // Repeats for at most 10 frames and returns as soon as `rule.settle()` gives the same tree
        // twice running. For example, trees A, B, B return after three frames.
        var tree = ""
        repeat(10) {
            rule.mainClock.advanceTimeByFrame()
            tree = rule.settle().takeIf { it != tree } ?: return
        }
    }

    private fun click(text: String) {
        // When several clickable nodes share the text, the last one in the semantics tree is
        // clicked. For example, the confirming "Delete account" button is clicked rather than the
        // entry that opened the dialog.
        rule.onAllNodes(hasText(text) and hasClickAction()).onLast().performClick()
        settle()
    }

    private fun open(vararg steps: String) {
        // Lets the start screen finish composing before "Settings" is looked up.
        settle()
        (listOf("Settings") + steps).forEach(::click)
    }

    /**
     * Registers an activity for ACTION_SENDTO with the mailto scheme, so the feedback intent
     * resolves. Without this call the test takes the no-email-app path.
     */
    private fun mailApp() {
        val mail = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(mail)
            addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        }
    }

    @Test
    fun settingsShowTheAccountsEmail() {
        open("Subscription and account")
        // The account page is expected to show the e-mail in exactly two places.
        assertEquals(2, rule.onAllNodes(hasText("ann@example.com")).fetchSemanticsNodes().size)
    }

    @Test
    fun planCardShowsTheFreeTierAndTheServersCount() {
        // Three send times on the server show up as a count of 3 against the limit of 100.
        repeat(3) { server.server.state.user(server.uid!!).messagesSent += Instant.now() }
        open("Subscription and account", "Subscription")
        rule.onNodeWithText("Free").assertExists()
        rule.onNodeWithText("3 / 100").assertExists()
    }

    @Test
    fun planWithoutTheServersUsageShowsNoCounts() {
        open("Subscription and account")
        // The server stops only after the account page has loaded, so it is the Subscription
        // page's own usage request that fails.
        server.server.shutdown()
        click("Subscription")
        rule.onNodeWithText("Your plan").assertDoesNotExist()
        rule.onNodeWithText("Restore purchases").assertDoesNotExist()
    }

    @Test
    fun purchaseFromThePaywallEndsUnpaid() {
        // The paywall's purchase fails here. The test expects the error message and no active
        // entitlement, and after Close the plan still reads Free.
        open("Subscription and account", "Subscription", "Upgrade", "Subscribe")
        rule.onNodeWithText("The purchase failed.").assertExists()
        assertTrue(runBlocking { Purchases.sharedInstance.awaitCustomerInfo() }.entitlements.active.isEmpty())
        click("Close")
        rule.onNodeWithText("Free").assertExists()
    }

    @Test
    fun restoreEndsWithItsButtonReady() {
        open("Subscription and account", "Subscription", "Restore purchases")
        // Once restore has finished, its button must be enabled again.
        rule.onNodeWithText("Restore purchases").assertIsEnabled()
        rule.onNodeWithText("Free").assertExists()
    }

    @Test
    fun feedbackStartsAnEmailWithTheText() {
        mailApp()
        open("Send feedback")
        // `onNode` requires exactly one text field on the sheet.
        rule.onNode(hasSetTextAction()).performTextReplacement("Love it")
        click("Send")
        // `nextStartedActivity` takes the next intent the app started, or null if there is none.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("Love it", intent.getStringExtra(Intent.EXTRA_TEXT))
        // The prompt text being gone shows that the sheet closed after sending.
        rule.onNodeWithText("Tell us what works and what to improve.").assertDoesNotExist()
    }

    @Test
    fun emptyFeedbackCannotBeSent() {
        open("Send feedback")
        rule.onNodeWithText("Send").assertIsNotEnabled()
    }

    @Test
    fun feedbackWithoutAnEmailAppSaysSo() {
        open("Send feedback")
        rule.onNode(hasSetTextAction()).performTextReplacement("Love it")
        click("Send")
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertEquals("No app to send e-mail is installed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndSignsOut() {
        // The first "Delete account" opens the confirmation and the second confirms it.
        open("Subscription and account", "Delete account", "Delete account")
        assertTrue(server.server.state.user(server.uid!!).apps.isEmpty())
        assertNull(FirebaseAuth.getInstance().currentUser)
        rule.onNodeWithText("Get started").assertExists()
    }

    @Test
    fun deleteAccountThatFailsKeepsTheUserSignedIn() {
        open("Subscription and account", "Delete account")
        // The server stops while the confirmation is open, so the deletion request itself fails.
        server.server.shutdown()
        click("Delete account")
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        rule.onAllNodes(hasText("Delete account")).onFirst().assertExists()
        // After the failure the confirm button is enabled again, so the user can retry.
        rule.onAllNodes(hasText("Delete account") and hasClickAction()).onLast().assertIsEnabled()
    }
}
