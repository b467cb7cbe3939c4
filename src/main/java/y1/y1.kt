/*
 * Aliases Compose pointer input types and runs an untyped block as an AwaitPointerEventScope
 * block.
 */
@file:Suppress("UNCHECKED_CAST")

package y1

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

typealias t_2 = PointerInputScope
typealias G_2 = PointerInputScope
typealias q_2 = PointerInputChange

/**
 * The unchecked cast treats block as a suspend lambda with an AwaitPointerEventScope receiver
 * returning R; any other object fails when cast or called.
 */
suspend fun <R> PointerInputScope.X0(block: Any): R = awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> R)
