package app.password

/** Outcome of the password-reset page. */
sealed interface PasswordResult

data class PasswordError(val code: Int) : PasswordResult

data object PasswordSent : PasswordResult

data object PasswordCancelled : PasswordResult
