/*
 * Gives Compose's gesture Orientation type the alias p0_2.
 */
package t0

typealias p0_2 = androidx.compose.foundation.gestures.Orientation
