package app.animation

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D

/** One frame of a running float animation. */
typealias AnimationFrame = AnimationScope<Float, AnimationVector1D>

/** The frame itself, whose value is the animated value. */
val AnimationFrame.valueState: AnimationFrame get() = this

/** The frame itself, whose converter turns a vector back into a value. */
val AnimationFrame.animation: AnimationFrame get() = this

val AnimationFrame.converter: (AnimationVector1D) -> Float get() = typeConverter.convertFromVector

fun AnimationFrame.cancel() = cancelAnimation()
