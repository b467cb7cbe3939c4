/*
 * Wraps Compose float animations for callers that pass the composer and default masks themselves.
 * Aliases cover Animatable, finite specs and transition states, readers expose an Animatable's
 * value and internal state, and there is a static constructor. animateIntAsState and
 * animateFloatAsState are called through callComposable. In those calls, bit 2 of default means
 * the animation spec was left out and bit 16 means the finished listener was, and each combination
 * picks the matching overload.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import x0.callComposable

typealias d_2 = Animatable<Float, AnimationVector1D>
typealias j0_2 = FiniteAnimationSpec<Float>
typealias w0_2 = Transition<*>.TransitionAnimationState<*, *>

/** Animatable: d() its value, c its animation state; the state's b is its value state. */
fun Animatable<Float, AnimationVector1D>.d(): Float = value
/**
 * internalState is the Animatable's own AnimationState, the one that holds its live value and
 * velocity.
 */
val Animatable<Float, AnimationVector1D>.c: AnimationState<Float, AnimationVector1D> get() = internalState
/**
 * AnimationState is itself a State<Float>, so this only narrows the static type.
 */
val AnimationState<Float, AnimationVector1D>.b: State<Float> get() = this

/** A transition's animation state: q its value state. */
val Transition<*>.TransitionAnimationState<*, *>.q: State<*> get() = this

object e_2 {
    @JvmStatic fun a(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue)
}

/** animateIntAsState (a) and animateFloatAsState (b) with their default masks (bit 1: the spec). */
object h_2 {
    @JvmStatic fun a(targetValue: Int, animationSpec: AnimationSpec<Int>?, composer: Composer, changed: Int, default: Int): State<Int> =
        callComposable(composer, 0) {
            // With bit 2 set, the overload with its default spec is used; otherwise animationSpec
            // must be non-null.
            if (default and 2 != 0) animateIntAsState(targetValue) else animateIntAsState(targetValue, animationSpec!!)
        }

    @JvmStatic fun b(targetValue: Float, animationSpec: AnimationSpec<Float>?, finishedListener: ((Float) -> Unit)?, composer: Composer, changed: Int, default: Int): State<Float> =
        callComposable(composer, 0) {
            when {
                // Both bits set means the default spec and no listener; for example, default = 18
                // takes this branch.
                default and 2 != 0 && default and 16 != 0 -> animateFloatAsState(targetValue)
                default and 2 != 0 -> animateFloatAsState(targetValue, finishedListener = finishedListener)
                // Only bit 16 set means the given spec with no listener.
                default and 16 != 0 -> animateFloatAsState(targetValue, animationSpec!!)
                else -> animateFloatAsState(targetValue, animationSpec!!, finishedListener = finishedListener)
            }
        }
}
