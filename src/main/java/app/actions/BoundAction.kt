/*
 * Names app.ui.theme.DeferredAction as BoundAction within the app.actions package.
 */
package app.actions

typealias BoundAction = app.ui.theme.DeferredAction
