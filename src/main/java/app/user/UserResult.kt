/*
 * Holds a user's id, name and e-mail, of which only the name cannot be null.
 */
package app.user

data class UserResult(
    val id: String?,
    val name: String,
    val email: String?,
)
