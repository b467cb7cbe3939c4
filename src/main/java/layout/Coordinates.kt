/*
 * Gives Compose's LayoutCoordinates the shorter name Coordinates.
 */
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
