/*
 * Exposes the theme object under the app.design package.
 */
package app.design

typealias AppTheme = app.design.theme.AppTheme
