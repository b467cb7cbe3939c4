/*
 * Reacts to each authentication value. When logged in, it loads the session's current user and
 * writes that user's email, or a fixed fallback text when the email is null, into emailState. A
 * logged-out value leaves emailState unchanged.
 */
package app.login2

import auth.SessionProvider
import logging.Logger
import session.loadUser

class LoginStateCollector(private val viewModel: LoginViewModel) {
    suspend fun collect(loggedIn: Boolean) {
        if (!loggedIn) return
        val currentUser = SessionProvider.getInstance().currentUser
        val user = if (currentUser != null) loadUser(currentUser, null, null) else null
        if (user != null) {
            viewModel.emailState.value = user.email ?: "Invalid Email"
        } else {
            // A null session user or a null loaded user only logs, so any earlier email stays
            // shown.
            Logger.info("Authenticated, but zentro user is null")
        }
    }
}
