/*
 * A single callback class that chooses its action by index, so one type can stand in for several
 * different lambdas. Target, argument and index are fixed at construction. invoke casts both to
 * the types its branch expects, so a mismatched pairing throws ClassCastException.
 * DrawingModifierNode uses index 0 to run its cache-building block.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui.draw

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref
import C1.Z_2
import E1.L_2
import F1.O0_2
import l1.s_2
import app.sync.q_2
import E1.a
import l1.Y0
import E1.g
import N8.j
import F1.f

class DispatchingLambda(
    val index: Int,
    val target: Any,
    val argument: Any?,
) : () -> Unit {
    override operator fun invoke() {
        // Indexes 0 to 4 select fixed branches; any other value, including negatives, falls to the
        // else branch.
        when (index) {
            // The returned DrawResult is discarded here, so the block must store its result in the
            // cache for t0's null check to pass.
            0 -> (target as DrawingModifierNode).resultOnBuildDrawCache.invoke(argument as DrawCache)
            1 -> (target as Ref.ObjectRef<Any?>).element = (argument as s_2).Y0()
            2 -> (target as N8.l_2).j(argument)
            3 -> (target as q_2).run {
                D = (argument as L_2).let {
                    y.createOutline(
                        it.a.g(),
                        it.layoutDirection,
                        it,
                    )
                }
            }
            4 -> (target as Ref.ObjectRef<Any?>).element = E1.f_2.i(argument as p0.L_2, Z_2.a)
            else -> (target as O0_2).f(argument as Modifier.Node)
        }
    }
}
