@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.draw

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope

typealias DrawCache = CacheDrawScope
typealias DrawResult = androidx.compose.ui.draw.DrawResult
typealias CacheDrawModifierNode = BuildDrawCacheParams

/** The node whose size, density and layout direction the cache is built for. */
var CacheDrawScope.cacheDrawModifierNode: BuildDrawCacheParams
    get() = cacheParams
    set(node) {
        cacheParams = node
    }
