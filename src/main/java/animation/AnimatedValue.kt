/*
 * Alias for any Animatable, with current() reading its present value.
 */
package animation

import androidx.compose.animation.core.Animatable

typealias AnimatedValue = Animatable<*, *>

fun Animatable<*, *>.current(): Any? = value
