/*
 * Names Compose's Dp unit type within the settings package.
 */
package app.settings

typealias Dp = androidx.compose.ui.unit.Dp
