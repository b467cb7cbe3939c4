/*
 * Names the auth package's authentication repository in this package.
 */
package S

typealias AuthenticationRepository = auth.AuthenticationRepository
