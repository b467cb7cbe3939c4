/*
 * Exposes auth.AuthenticationRepository under the session package.
 */
package app.session

typealias AuthenticationRepository = auth.AuthenticationRepository
