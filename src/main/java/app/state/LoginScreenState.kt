/*
 * LoginScreenState is another name for the app's AppState.
 */
package app.state

typealias LoginScreenState = app.main.AppState
