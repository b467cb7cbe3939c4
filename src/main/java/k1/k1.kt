/*
 * Reaches a cache draw scope's parameters and their size, and draws behind content through a plain
 * block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package k1

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias e_2 = CacheDrawScope

val CacheDrawScope.a: BuildDrawCacheParams get() = cacheParams
fun BuildDrawCacheParams.g(): Size = size
/**
 * The block's result is discarded; only what it draws counts.
 */
fun CacheDrawScope.a(block: (DrawScope) -> Any?): DrawResult = onDrawBehind { block(this) }
