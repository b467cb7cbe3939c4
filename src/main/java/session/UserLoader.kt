package session

import app.user.UserResult
import com.google.firebase.auth.FirebaseUser

/**
 * The app's user for a Firebase user; name and email, when given, replace the account's own.
 */
fun loadUser(user: FirebaseUser, name: String?, email: String?): UserResult =
    UserResult(id = user.uid, name = name ?: user.displayName.orEmpty(), email = email ?: user.email)
