/*
 * Exposes the design theme's LocalAppColors under the tokens package, reading it again on each
 * access.
 */
package app.tokens

val LocalAppColors get() = app.design.theme.LocalAppColors
