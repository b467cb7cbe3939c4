/*
 * Aliases auth.AuthenticationRepository and auth.SessionHolder into the app.auth package.
 */
package app.auth

typealias AuthenticationRepository = auth.AuthenticationRepository

typealias SignInClient = auth.SessionHolder
