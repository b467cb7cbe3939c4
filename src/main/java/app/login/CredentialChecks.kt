package app.login

import android.util.Patterns

/** Throws with a message for the user when this is not an e-mail address. */
fun String.checkEmail() {
    require(isNotBlank()) { "Email is required" }
    require(Patterns.EMAIL_ADDRESS.matcher(this).matches()) { "Invalid email address" }
}

/** Throws with a message for the user when this is too short to be a password. */
fun String.checkPassword() {
    require(isNotEmpty()) { "Password is required" }
    require(length >= 6) { "Password must be at least 6 characters" }
}

/** The message [check] throws for this text, or null when it passes. */
fun String.errorOf(check: String.() -> Unit): String? =
    try {
        check()
        null
    } catch (e: IllegalArgumentException) {
        e.message
    }
