/*
 * Re-exports the app's theme object under the designsystem package.
 */
package designsystem

typealias AppTheme = app.design.theme.AppTheme
