package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.revenuecat.purchases.Purchases
import org.joda.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import subscription.SubscriptionTier
import usage.model.InstanceUsage
import usage.model.MessageLimitReached
import usage.model.MonthlyLimitReached
import usage.model.MonthlyUsage
import usage.model.ThrottledUsage
import usage.model.Usage
import usage.model.UsageAvailable
import usage.model.UsageBlocked

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class InstancesTest {
    /**
     * Two seeded apps, so one more fits under the limit of 3 that these tests expect.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "ann@example.com:secret123", apps = listOf("Notes", "Todo"))

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private val user get() = server.server.state.user(server.uid!!)
    /**
     * Display names in the server map's iteration order.
     */
    private val apps get() = user.apps.values.map { it.displayName }

    private fun click(text: String) = rule.click(hasText(text))

    private fun openMenu(app: String) {
        click("Your apps")
        // Picks the "More" button at the app's index in the server map, so the UI order must match
        // that order.
        rule.onAllNodes(hasContentDescription("More"))[apps.indexOf(app)].performClick()
        rule.settle()
    }

    private fun typeName(name: String) {
        // The rename dialog and the create prompt each have exactly one text field.
        rule.onNode(hasSetTextAction()).performTextReplacement(name)
        rule.settle()
    }

    @Test
    fun listShowsTheServersAppsWithUsage() {
        click("Your apps")
        rule.onNodeWithText("Notes").assertExists()
        rule.onNodeWithText("Todo").assertExists()
        // With 2 of the 3 apps used, the text reports 1 more.
        rule.onNodeWithText("You can create 1 more app.").assertExists()
    }

    @Test
    fun refreshPicksUpAnAppAddedOnTheServer() {
        click("Your apps")
        // The app is added on the server only; the list shows it only after Refresh.
        user.create("Diary")
        rule.onNode(hasContentDescription("Refresh")).performClick()
        rule.settle()
        rule.onNodeWithText("Diary").assertExists()
        // With three apps the limit of 3 is reached.
        rule.onNodeWithText("You have reached your limit of 3 apps.").assertExists()
    }

    @Test
    fun refreshShowsWhenAnAppWasLastOpened() {
        click("Your apps")
        // Backdates the last access by two days, so the refreshed list shows "2 days ago".
        user.apps.values.single { it.displayName == "Notes" }.lastAccessedAt = java.time.Instant.now().minus(java.time.Duration.ofDays(2))
        rule.onNode(hasContentDescription("Refresh")).performClick()
        rule.settle()
        rule.onNodeWithText("2 days ago", substring = true).assertExists()
    }

    @Test
    fun openLandsInTheAppsChat() {
        click("Your apps")
        click("Todo")
        rule.onNodeWithText("Hi! Tell me what to build or change in your app.").assertExists()
        // Opening an app starts only that app; the other one stays stopped.
        assertTrue(user.apps.values.single { it.displayName == "Todo" }.running)
        assertFalse(user.apps.values.single { it.displayName == "Notes" }.running)
    }

    @Test
    fun renameStoresTheNewName() {
        openMenu("Notes")
        click("Rename")
        typeName("Diary")
        click("Save")
        // The server stores the new name and the app keeps its place in the order.
        assertEquals(listOf("Diary", "Todo"), apps)
        rule.onNodeWithText("Diary").assertExists()
        rule.onNodeWithText("Notes").assertDoesNotExist()
    }

    @Test
    fun renameRefusesAnEmptyOrTooLongName() {
        openMenu("Notes")
        click("Rename")
        typeName("")
        rule.onNodeWithText("Save").assertIsNotEnabled()
        typeName("x".repeat(41))
        rule.onNodeWithText("Save").assertIsNotEnabled()
        // 40 characters is the longest name allowed; 41 disables Save.
        typeName("x".repeat(40))
        rule.onNodeWithText("Save").assertIsEnabled()
    }

    @Test
    fun deleteAfterConfirmingRemovesTheApp() {
        openMenu("Notes")
        click("Delete")
        rule.onNodeWithText("Delete app?").assertExists()
        assertEquals(listOf("Notes", "Todo"), apps)
        // The confirm button is the last "Delete" node, after the menu item.
        rule.onAllNodes(hasText("Delete")).onLast().performClick()
        rule.settle()
        assertEquals(listOf("Todo"), apps)
        rule.onNodeWithText("Notes").assertDoesNotExist()
    }

    @Test
    fun deleteThatTheServerRefusesShowsTheError() {
        openMenu("Notes")
        click("Delete")
        // Clears the server's apps after the dialog is open, so the confirmed delete names an app
        // the server no longer has.
        user.apps.clear()
        rule.onAllNodes(hasText("Delete")).onLast().performClick()
        rule.settle()
        rule.onNodeWithText("Error deleting app.").assertExists()
    }

    @Test
    fun createFromThePromptAddsTheAppAndOpensItsChat() {
        rule.settle()
        typeName("A diary")
        // The submit button is the last clickable node beside the text field.
        rule.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction())).onLast().performClick()
        rule.settle()
        // The new app is the one whose name is neither of the seeded ones.
        val created = user.apps.values.single { it.displayName !in listOf("Notes", "Todo") }
        assertTrue(created.running)
        rule.onAllNodes(hasText("A diary")).onFirst().assertExists()
    }

    @Test
    fun topTierShowsItsLimitWithoutUpgrade() {
        click("Your apps")
        // Granting this entitlement puts the account on the top tier, which shows its limit and no
        // Upgrade button.
        Purchases.sharedInstance.grantEntitlement("instance-tier-internal-staff")
        rule.settle()
        rule.onNodeWithText("You can create up to 3 apps.").assertExists()
        rule.onNodeWithText("Upgrade").assertDoesNotExist()
    }

    @Test
    fun usageStateFollowsTheLimitsInOrderAndTheTier() {
        val free = Usage(3, 1, 2)
        // full has 0 as its last value where free has 2; the tests below use it as the exhausted
        // project usage.
        val full = Usage(3, 3, 0)
        // MonthlyUsage gets 100 as its first value and 100 - monthly as its third, so monthly =
        // 100 leaves 0.
        fun usage(projects: Usage = free, daily: Usage? = null, monthly: Int = 0) =
            InstanceUsage(projects, free, daily, MonthlyUsage(100, monthly, 100 - monthly, Instant()))
        assertEquals(UsageAvailable, usage().resolveUsageState(SubscriptionTier.Free))
        // Exhausted projects block Free with UsageBlocked(3) but only throttle Pro with
        // ThrottledUsage(3).
        assertEquals(UsageBlocked(3), usage(full).resolveUsageState(SubscriptionTier.Free))
        assertEquals(ThrottledUsage(3), usage(full).resolveUsageState(SubscriptionTier.Pro))
        // For Pro, an exhausted monthly count gives MonthlyLimitReached(100), even though the
        // projects are also full.
        assertEquals(MonthlyLimitReached(100), usage(full, monthly = 100).resolveUsageState(SubscriptionTier.Pro))
        assertEquals(MessageLimitReached(100), usage(monthly = 100).resolveUsageState(SubscriptionTier.Potion))
        // Potion with both the daily and the monthly count exhausted gets the daily limit, 10,
        // rather than the monthly 100.
        assertEquals(MessageLimitReached(10), usage(daily = Usage(10, 10, 0), monthly = 100).resolveUsageState(SubscriptionTier.Potion))
    }
}
