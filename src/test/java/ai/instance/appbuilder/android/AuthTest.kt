/*
 * Drives the sign-up, login, Google sign-in, password-reset and sign-out flows through
 * MainActivity under Robolectric, against the local server that ServerRule runs. It also calls the
 * credential checks and FormValidityCheck directly. The three rules run in order: the server
 * starts and creates and signs in the seeded account, then signedOut signs it out again, then the
 * Compose rule launches the activity. So each test begins signed out on the onboarding screen. The
 * helpers toSignUpForm and toLoginForm walk the screens by their visible texts, and each click or
 * typing step waits for the screen to settle, because the server answers on its own threads.
 */
package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import android.content.Intent
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import app.login.FormValidityCheck
import app.login.SignupViewModel
import app.login.checkEmail
import app.login.checkPassword
import app.login.errorOf
import com.google.firebase.auth.FirebaseAuth
import credentials.GoogleAccountStandIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    /**
     * Order 0 makes sure the server is running and the seeded account exists before the other
     * rules and the activity run. ServerRule.after deletes the account again once the test ends.
     */
    @get:Rule(order = 0)
    val server = ServerRule(user = "ann@example.com:secret123", apps = listOf("Notes"))

    /** Ann's account exists, but the app starts signed out (tests that need her signed in sign in again). */
    @get:Rule(order = 1)
    val signedOut = object : ExternalResource() {
        // This runs after ServerRule.before has signed the account in and before the activity
        // launches, so the first screen the app shows is the signed-out one.
        override fun before() = FirebaseAuth.getInstance().signOut()
    }

    /**
     * Order 2 makes the activity start last, once the server is up and the user is signed out.
     */
    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so each use reads FirebaseAuth.getInstance() again at the time of the
     * call.
     */
    private val auth get() = FirebaseAuth.getInstance()

    /**
     * rule.click clicks the first node carrying this text and then waits for the screen to settle.
     */
    private fun click(text: String) = rule.click(hasText(text))

    /** Types into the first field at or below the text [label] (the fields draw their label above them). */
    private fun type(label: String, text: String) {
        // Among the fields whose bottom lies below the label's top, fieldUnder picks the one whose
        // top is highest.
        rule.fieldUnder(hasText(label)).performTextReplacement(text)
        // Settling here lets validation and recomposition finish before the next step reads the
        // screen.
        rule.settle()
    }

    /**
     * The steps depend on each other and must run in this order: onboarding, the slides, the app
     * idea typed as prompt, and then the email sign-up form.
     */
    private fun toSignUpForm(prompt: String) {
        rule.settle()
        click("Get started")
        // The assertion fails unless this content description is on screen, so the two Next clicks
        // only run once the slides are shown.
        rule.onNodeWithContentDescription("Describe an app").assertExists() // the slide's animation
        // Each Next press clicks the first "Next" node and then settles before the next press.
        listOf("Next", "Next").forEach(::click)
        type("Describe your app idea", prompt)
        listOf("Continue", "Sign up with email").forEach(::click)
    }

    /**
     * An empty password leaves the Password field blank, which forgotPasswordOpensTheResetPage
     * relies on.
     */
    private fun toLoginForm(email: String, password: String) {
        rule.settle()
        listOf("I already have an account", "Log in with email").forEach(::click)
        type("Email", email)
        type("Password", password)
    }

    @Test
    fun onboardingTracksTheSlidesAndSignUpCreatesTheAppFromThePrompt() {
        // Collects every message Timber logs while the tree is planted.
        val events = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { events += message }
        }
        Timber.plant(tree)
        // The finally block uproots the tree even when navigation fails, so the tree never
        // outlives this test in the shared JVM.
        try { toSignUpForm("A todo list") } finally { Timber.uproot(tree) }
        // Keeps only tracking lines and cuts each one down to its event name. For example, "Track
        // event: onboarding_started, x" becomes "onboarding_started".
        val tracked = events.filter { it.startsWith("Track event: ") }.map { it.substringAfter(": ").substringBefore(',') }
        // assertEquals on lists checks both the exact events and their order.
        assertEquals(listOf("onboarding_started", "onboarding_first_slide", "onboarding_second_slide"), tracked)
        type("Email", "signup.user@example.com")
        type("Password", "secret12")
        type("Confirm password", "secret12")
        // The form may be taller than the screen, so performScrollTo brings the button into view
        // before the click.
        rule.onNodeWithText("Sign up").performScrollTo().performClick()
        // the new app's chat answers the prompt over its socket
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("for: A todo list", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // The !! fails the test if sign-up left no user signed in.
        val uid = auth.currentUser!!.uid
        assertEquals("signup.user@example.com", auth.currentUser!!.email)
        // The server created exactly one app for the new user, from the onboarding prompt.
        assertEquals(1, server.server.state.user(uid).apps.size)
        assertEquals("signup.user", server.server.state.user(uid).settings["name"]?.jsonPrimitive?.content)
    }

    @Test
    fun signUpShowsEachFieldsError() {
        toSignUpForm("Notes")
        type("Email", "bob@example")
        type("Password", "123")
        // The confirmation differs from the password "123", which produces the mismatch error.
        type("Confirm password", "1234567")
        rule.onNodeWithText("Invalid email address").assertExists()
        rule.onNodeWithText("Password must be at least 6 characters").assertExists()
        rule.onNodeWithText("Passwords do not match").assertExists()
        // With these errors showing, the Sign up button is disabled.
        rule.onNodeWithText("Sign up").assertIsNotEnabled()
    }

    @Test
    fun signUpWithATakenEmailSaysSo() {
        toSignUpForm("Notes")
        // This email belongs to the account ServerRule created, so sign-up must be refused.
        type("Email", "ann@example.com")
        type("Password", "secret12")
        type("Confirm password", "secret12")
        rule.onNodeWithText("Sign up").performScrollTo().performClick()
        rule.settle()
        // A refused sign-up leaves nobody signed in.
        assertNull(auth.currentUser)
        rule.onNodeWithText("Email address already in use").assertExists()
    }

    @Test
    fun logInWithEmailLandsOnTheApps() {
        toLoginForm("ann@example.com", "secret123")
        click("Log in")
        // server.uid holds the uid that ServerRule recorded when it created the account.
        assertEquals(server.uid, auth.currentUser?.uid)
        click("Your apps")
        // "Notes" is the app ServerRule seeded for this account.
        rule.onNodeWithText("Notes").assertExists()
    }

    @Test
    fun wrongPasswordShowsTheError() {
        toLoginForm("ann@example.com", "wrong-one")
        click("Log in")
        assertNull(auth.currentUser)
        rule.onNodeWithText("Incorrect email or password").assertExists()
    }

    @Test
    fun googleSignInLandsSignedIn() {
        rule.settle()
        listOf("I already have an account", "Continue with Google").forEach(::click)
        assertEquals("google.user@example.com", auth.currentUser?.email)
        rule.onNodeWithText("Your apps").assertExists()
    }

    @Test
    fun googleAccountOfAPasswordAccountIsRefused() {
        // Points the Google account at an email that already has a password account. The finally
        // block below restores the default for later tests.
        GoogleAccountStandIn.email = "ann@example.com"
        try {
            rule.settle()
            listOf("I already have an account", "Continue with Google").forEach(::click)
        } finally { GoogleAccountStandIn.email = "google.user@example.com" }
        // A refused Google sign-in leaves nobody signed in.
        assertNull(auth.currentUser)
        rule.onNodeWithText("Error signing in with Google. Please try again.").assertExists()
    }

    @Test
    fun forgotPasswordOpensTheResetPage() {
        toLoginForm("ann@example.com", "")
        // "Forgot password?" fills the form's width; "Log in" wraps its text.
        fun width(text: String) = rule.onNode(hasText(text) and hasClickAction()).fetchSemanticsNode().size.width
        // The width check is a layout assertion: the link spans the form, so it must be wider than
        // the Log in button.
        assertTrue(width("Forgot password?") > width("Log in"))
        click("Forgot password?")
        // Robolectric records the activity start instead of opening a browser, and
        // nextStartedActivity returns the recorded intent.
        val intent = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the path suffix is checked; the host depends on the server URL.
        assertTrue(intent.dataString!!.endsWith("/passwordReset"))
    }

    @Test
    fun signOutReturnsToOnboarding() {
        toLoginForm("ann@example.com", "secret123")
        // Logs in first, then opens Settings, then taps Sign out, in that order.
        listOf("Log in", "Settings", "Sign out").forEach(::click)
        assertNull(auth.currentUser)
        rule.onNodeWithText("Get started").assertExists()
    }

    @Test
    fun credentialChecksGiveTheUsersMessage() {
        // Each check's message is expected through errorOf; a passing value gives null.
        assertEquals("Email is required", "".errorOf { checkEmail() })
        assertEquals("Invalid email address", "ann@".errorOf { checkEmail() })
        assertNull("ann@example.com".errorOf { checkEmail() })
        assertEquals("Password is required", "".errorOf { checkPassword() })
        // This is the length boundary: 5 characters is too short, while the 6 characters below
        // pass.
        assertEquals("Password must be at least 6 characters", "12345".errorOf { checkPassword() })
        assertNull("123456".errorOf { checkPassword() })
    }

    @Test
    fun formValidityCheckFlagsOnlyTypedBadFields() {
        // Fetches the activity-scoped SignupViewModel, which is the same instance the screen uses
        // if the screen asks the activity for it.
        val vm = ViewModelProvider(rule.activity)[SignupViewModel::class.java]
        // Index 0 is email, 1 is password and 2 is confirmation. With a bad email, a short
        // password and an equal confirmation the result is [true, true, false]. After fixing email
        // and password to "secret12" while the confirmation stays "12345", it is [false, false,
        // true].
        fun flags() = (0..2).map { FormValidityCheck(vm, it).invoke() }
        // Untyped, empty fields are never flagged.
        assertEquals(listOf(false, false, false), flags())
        vm.emailState.setTextAndPlaceCursorAtEnd("ann@x")
        vm.passwordState.setTextAndPlaceCursorAtEnd("12345")
        vm.confirmPasswordState.setTextAndPlaceCursorAtEnd("12345")
        assertEquals(listOf(true, true, false), flags())
        vm.emailState.setTextAndPlaceCursorAtEnd("ann@example.com")
        vm.passwordState.setTextAndPlaceCursorAtEnd("secret12")
        assertEquals(listOf(false, false, true), flags())
    }
}
