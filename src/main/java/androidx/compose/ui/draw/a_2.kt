package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

/** drawWithCache: [onBuildDrawCache] runs in the cache scope and returns its draw result (onDrawBehind/onDrawWithContent). */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, onBuildDrawCache: (CacheDrawScope) -> Any?): Modifier =
        modifier.drawWithCache { onBuildDrawCache(this) as DrawResult }
}
