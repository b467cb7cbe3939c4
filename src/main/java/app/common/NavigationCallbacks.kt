/*
 * Names the dialog package's lambda types for navigation code.
 */
package app.common

typealias RouteCallback = app.dialog.DispatchLambda

typealias ScaffoldUpdate = app.dialog.ButtonActionLambda
