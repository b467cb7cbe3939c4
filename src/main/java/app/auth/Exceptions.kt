package app.auth

/** The Google account is already linked to another sign-in. */
class UserCollisionException(cause: Throwable) : Exception(cause)

/** Firebase refused the sign-up for a reason other than a taken e-mail. */
class AuthenticationFailedException(cause: Throwable) : Exception(cause)

/** An account with this e-mail already exists. */
class UserExistsException(cause: Throwable) : Exception(cause)
