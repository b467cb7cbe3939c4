package app.compose

import androidx.compose.runtime.Composer

/** A composable lambda that can restart on its own (the compiler's ComposableLambdaImpl). */
typealias ContentLambda = c1.d_2

fun ContentLambda(key: Int, block: Any, tracked: Boolean): ContentLambda = c1.d_2(key, block, tracked)

fun rememberContentLambda(key: Int, block: Any, composer: Composer): ContentLambda = c1.e_2.e(key, block, composer)
