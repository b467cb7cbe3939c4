/*
 * Gives the Google sign-in view model a name in the signin package.
 */
package signin

typealias SignInViewModel = app.login.GoogleSignInViewModel
