/*
 * Builds ComposableLambda instances from a key, a tracked flag and an untyped block.
 */
@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda

typealias d_2 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), built the way composableLambdaInstance builds it. */
fun d_2(key: Int, block: Any, tracked: Boolean): d_2 = composableLambdaInstance(key, tracked, block)

/**
 * Unlike d_2, which builds a fresh instance, e remembers the lambda in the composition and always
 * marks it tracked.
 */
object e_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic fun e(key: Int, block: Any, composer: Composer): d_2 =
        x0.callComposable(composer, 0) { rememberComposableLambda(key, true, block) }
}
