package app.login

/** Wrong e-mail or password at login. */
class AuthException(cause: Throwable) : Exception(cause)
