/*
 * Packs many unrelated one-argument callbacks into one function type, picking the behaviour by
 * kind and reading captured values from first and second, whose expected types change from branch
 * to branch. Each branch casts the incoming value and the captures first, so a kind paired with
 * the wrong captures fails with a ClassCastException at call time. The branches cover list item
 * callbacks, segmented button selection, size tracking, chat navigation, outline drawing, an
 * in-app confirmation flow, permission results, navigation options and lifecycle wiring. Kind 9
 * builds a kind 10 instance of this same class for its draw step. Kinds 0 to 16 have their own
 * branch; every other value, negative ones included, falls to the last branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.dialog

import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavDestination
import androidx.navigation.NavController
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import P0.N1_2
import P0.S0_2
import P0.s2_2
import android.app.Activity
import android.content.Intent
import android.os.Handler
import app.navigation2.CreateInstance
import app.navigation2.InitialInstanceRoute
import app.navigation.AiChat
import app.navigation2.NavLambda
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import M1.a
import M1.n
import U0.d
import U0.k
import d2.G0
import d2.a
import k1.a
import n1.createOutline_Pq9zytI
import n1.j
import n1.k
import n1.s
import n1.x
import k1.g
import P0.a
import P0.d
import P0.g
import P0.j
import o0.d
import R0.a
import androidx.lifecycle.a
import androidx.lifecycle.c
import t3.a
import t3.b
import t3.c
import t3.d
import t3.e
import t3.f
import t3.h
import t3.i
import s4.a
import s4.c
import s4.d
import u5.a
import u5.b

/**
 * kind is fixed at construction, so one instance always runs the same branch.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                value as U0.H_2
                B0.n0_2(1, first as kotlin.jvm.internal.Ref.ObjectRef<*>, second as kotlin.jvm.internal.Ref.ObjectRef<*>)
            }
            1 -> {
                val index = value as Int
                // An index outside the captured list throws IndexOutOfBoundsException; the
                // callback receives the item, not the index.
                val item = (second as List<*>)[index]
                (first as (Any?) -> Any?).invoke(item)
                Unit
            }
            2 -> {
                val change = value as y1.q_2
                val target = second as y1.t_2
                val segmentedButtonState = first as SegmentedButtonState
                val index = SegmentedButtons.indexAt(target, segmentedButtonState, change)
                segmentedButtonState.selectedIndexState.value = index
                // The change callback fires only when the new selection differs from the committed
                // index, so a move that stays on the committed segment calls nothing.
                if (segmentedButtonState.selectedIndex() != segmentedButtonState.committedIndex()) {
                    (segmentedButtonState.onIndexChange.value as (Any?) -> Any?)
                        .invoke(segmentedButtonState.selectedIndex())
                }
                Unit
            }
            3 -> {
                // lower 32 bits of the packed size
                val sizePx = ((value as d2.l_2).a and 0xffffffffL).toInt()
                // The pixel count is converted through the captured object before comparing, so
                // the stored maximum is kept in the converted unit.
                val sizeDp = (first as d2.c_2).G0(sizePx)
                val maxSizeDp = second as MutableState<Any?>

                // The stored value only grows: a smaller measured size leaves it alone, so the
                // state holds the largest size seen so far.
                if (sizeDp.compareTo((maxSizeDp.value as d2.f_2).a) > 0) {
                    maxSizeDp.value = d2.f_2(sizeDp)
                }
                Unit
            }
            4 -> {
                val id = value as String

                val options = i7.b_2.v(NavLambda(21))

                // The route pairs the received id with the initial prompt held by the captured
                // CreateInstance.
                val route = AiChat(id, (second as CreateInstance).initialPrompt)

                NavController.b(
                    first as NavController,
                    route,
                    options,
                    4
                )
                Unit
            }

            5 -> {
                val receiver = value as M1.u
                M1.q_2.r.a(receiver, 1.0f)
                M1.s_2.d(receiver, first as String)
                // The captured function is wrapped in a ClickCallbackLambda with mode 2 and
                // registered on the receiver with a null label.
                val clickHandler = ClickCallbackLambda(second as () -> Any?, 2)
                (receiver as M1.j_2).n(M1.i_2.b, M1.a_2(null, clickHandler))
                Unit
            }

            6 -> {
                val scope = value as n1.K_2
                val expandableState = first as N1_2

                val offset = expandableState.d.j.g()

                // The low 32 bits of the packed field are read back as a float bit pattern to get
                // the content height.
                val contentHeightPx = java.lang.Float.intBitsToFloat((0xffffffffL and scope.x).toInt())

                // While either value is NaN or the height is zero, the update is skipped, which
                // keeps the division below from giving infinity or NaN.
                if (!offset.isNaN() && !contentHeightPx.isNaN() && contentHeightPx != 0.0f) {
                    val fraction = ((second as o0.d_2).d() as Number).toFloat()
                    scope.j(S0_2.e(scope, fraction))
                    scope.k(S0_2.f(scope, fraction))
                    // Example: an offset of 50 and a height of 200 give (50 + 200) / 200 = 1.25,
                    // which is passed along with 0.5f.
                    scope.s(n1.J_2.i(0.5f, (offset + contentHeightPx) / contentHeightPx))
                }
                Unit
            }
            7 -> {
                val update = value as x0.m0_2
                val newValue = x0.D_2(second as x0.m0_2, update)

                val state = first as R0.H_2

                // The combined result of the captured value and the update replaces the whole
                // state value.
                state.a.value = newValue
                Unit
            }
            8 -> {
                val item = value as Q.u
                // The enum ordinal goes through a switch table; only table entry 1 takes the
                // pending path, and every other entry passes label and then code to the callback,
                // in that order.
                when (Q.l_2.`$SwitchMap$Q$u`[item.ordinal]) {
                    1 -> {
                        val pending = first as Y.m_2?
                        if (pending != null) {
                            // When the captured pending object is null, this case does nothing.
                            E5.b_2.a0(pending)
                        }
                    }
                    else -> {
                        val code = item.a
                        val label = item.c
                        (second as (Any?, Any?) -> Any?).invoke(label, code)
                    }
                }
                Unit
            }

            9 -> {
                val scope = value as k1.e_2

                val size = scope.a.g()

                val layoutDirection = scope.a.getLayoutDirection()

                val shape = first as n1.N_2

                // The outline is rebuilt from the current size and layout direction each time this
                // branch runs.
                val outline = shape.createOutline_Pq9zytI(size, layoutDirection, scope)

                // The draw step is another instance of this class with kind 10, capturing the new
                // outline and the color source.
                val block = DispatchLambda(10, outline, second as s2_2)

                scope.a(O6.J_2(4, block))
            }

            10 -> {
                val drawScope = value as p1.e_2

                // The color is read at draw time, so the outline from kind 9 is reused and only
                // the color is fetched on each draw.
                val color = (second as s2_2).a()

                n1.J_2.o(drawScope, first as n1.E_2, color)
                Unit
            }

            11 -> {
                val updateResult = value as u5.a_2
                val playCoreHelper = first as m5.l0_2
                val updateInfo = updateResult as u5.b_2

                // When the flag is set, an already completed task with a null result is returned
                // and no activity starts.
                if (updateInfo.b) {
                    Tasks.forResult<Any?>(null)
                } else {
                    val activity = second as Activity
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", updateInfo.a)
                    // The caller's decor view visibility flags travel with the intent under
                    // window_flags.
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val task = TaskCompletionSource<Any?>()
                    val handler = playCoreHelper.c as Handler
                    intent.putExtra(
                        "result_receiver",
                        q5.e_2(handler, task, 1)
                    )
                    activity.startActivity(intent)

                    // The returned task stays pending until its completion source, handed to the
                    // result receiver together with the handler, is completed.
                    task.task
                }
            }
            12 -> {
                val isGranted = value as Boolean
                val permissionState = first as s4.a_2
                val currentStatus = permissionState.a()
                // The permission status is refreshed before the callback runs, so the callback
                // sees the updated state.
                permissionState.c.value = currentStatus

                (second as (Any?) -> Any?).invoke(isGranted)
                Unit
            }
            13 -> {
                value as U0.H_2

                val permissionState = first as s4.a_2

                // The captured object is stored in field d before the call below receives the
                // permission state.
                permissionState.d = second as Z.k_2

                B0.J_2(permissionState, 12)
            }
            14 -> {
                value as U0.H_2
                val lifecycle = first as androidx.lifecycle.p_2
                val observer = second as androidx.lifecycle.u

                // The observer is added first; the returned object is then built from the same
                // lifecycle and observer.
                lifecycle.a(observer)
                B0.n0_2(9, lifecycle, observer)
            }
            15 -> {
                val builder = value as NavOptionsBuilder

                val options = builder.a
                // Both option fields are zeroed on every call, even when the destination check
                // below returns early.
                options.h = 0
                options.i = 0
                val startDestination = first as NavDestination

                if (startDestination is NavGraph) {
                    val navController = second as NavController

                    // Leave the builder unchanged when a destination of the hierarchy matches
                    val iterator = i3.a_2.g(startDestination).iterator()
                    while (iterator.hasNext()) {
                        val destination = iterator.next() as NavDestination
                        // This return leaves all of invoke, not only the loop, and the zeroed
                        // fields set above stay as they are.
                        if (destination == navController.b.h()?.c) {
                            return Unit
                        }
                    }

                    // When nothing matched, the pop target comes from the controller's graph, and
                    // the flags are copied from a fresh PopUpToBuilder whose b is set to true.
                    builder.d = i4.c_2.e(navController.b.i()).b.a
                    builder.e = false
                    val popUpToBuilder = PopUpToBuilder()
                    popUpToBuilder.b = true

                    builder.e = popUpToBuilder.a
                    builder.f = popUpToBuilder.b
                }
                Unit
            }
            16 -> {
                value as U0.H_2

                B0.n0_2(11, first as State<*>, second as u3.i_2)
            }
            else -> {
                value as U0.H_2
                val navController = first as NavController

                val owner = second as androidx.lifecycle.w_2

                val holder = navController.b

                // The lifecycle owner is attached to the controller's holder before the final
                // call.
                holder.setLifecycleOwner(owner)
                u3.z()
            }
        }
    }
}
