/*
 * Runs one of four actions chosen by kind when invoked. Kinds 0 and 1 wrap the screen state and
 * activity into callback objects and launch a sign-in coroutine on the view model's scope. Kind 2
 * only writes three values onto the target, and any other kind decides how to settle a sheet in
 * the given scope. All fields are untyped and are cast inside invoke, so a kind paired with
 * arguments of the wrong type throws ClassCastException only when the lambda runs.
 */
package app.login

import app.state.LoginScreenState
import android.app.Activity
import androidx.compose.material3.SheetValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import P0.E0_2
import P0.F0_2
import P0.G0_2
import P0.N1_2
import P0.a
import P0.c
import P0.d
import P0.e
import P0.f
import P0.g

class ActionLambda(
    private val target: Any?,
    private val onDone: Any?,
    private val scopeOrState: Any?,
    private val extra: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Fixes kind to 1; extra and scopeOrState arrive here in the opposite order to the primary
     * constructor, which this call reorders.
     */
    constructor(
        target: ActivitySignInViewModel,
        onDone: () -> Unit,
        extra: Activity,
        scopeOrState: LoginScreenState
    ) : this(target, onDone, scopeOrState, extra, 1)

    /**
     * Fixes kind to 3, which the else branch of invoke handles; onDone comes last here but second
     * in the primary constructor.
     */
    constructor(
        target: N1_2,
        scopeOrState: CoroutineScope,
        extra: o0.d_2,
        onDone: () -> Unit
    ) : this(target, onDone, scopeOrState, extra, 3)

    override fun invoke() {
        when (kind) {
            0 -> {
                val stateCallback = LoginStateLambda(scopeOrState as LoginScreenState, 0)
                val activityCallback = ActivityLambda(extra as Activity, 0)
                val viewModel = target as LoginViewModel
                val onSuccess = onDone as () -> Unit
                // Launching on viewModelScope ties the coroutine to the view model, so it is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(
                    block = LoginCoroutine(viewModel, onSuccess, stateCallback, activityCallback)
                )
            }
            1 -> {
                val activityCallback = ActivityAction(extra as Activity, 1)
                val state = scopeOrState as LoginScreenState
                // Both callbacks wrap the same state but carry distinct sub-kinds 2 and 3, and the
                // coroutine receives them separately.
                val firstCallback = LoginStateLambda(state, 2)
                val secondCallback = LoginStateLambda(state, 3)
                val viewModel = target as ActivitySignInViewModel
                val onSuccess = onDone as () -> Unit
                viewModel.viewModelScope.launch(
                    block = ActivitySignInCoroutine(
                        viewModel,
                        onSuccess,
                        firstCallback,
                        secondCallback,
                        activityCallback
                    )
                )
            }
            2 -> {
                // Kind 2 launches nothing; it casts all three stored values to the same type
                // before assigning them, so each must be of that type.
                val spec = onDone as o0.j0_2
                val sheet = target as N1_2
                sheet.e = spec
                sheet.f = scopeOrState as o0.j0_2
                sheet.c = extra as o0.j0_2
            }
            else -> {
                val sheet = target as N1_2
                val value = sheet.d.g.value as SheetValue
                val scope = scopeOrState as CoroutineScope
                // Expanded together with a PartiallyExpanded anchor launches two coroutines and
                // returns early, so onDone is not attached on this path.
                if (value == SheetValue.Expanded) {
                    val anchors = sheet.d.d()
                    // Settle to the partially expanded anchor when the sheet has one
                    if ((anchors.a as Map<*, *>).containsKey(SheetValue.PartiallyExpanded)) {
                        scope.launch(block = E0_2(extra as o0.d_2))
                        scope.launch(block = F0_2(sheet))
                        return
                    }
                }
                // Otherwise one coroutine is launched and a wrapper built from onDone is
                // registered as its completion handler, which the Job calls when it finishes,
                // normally or by cancellation.
                scope.launch(block = G0_2(sheet)).invokeOnCompletion(D8.p_2(onDone as () -> Unit, 3))
            }
        }
    }
}
