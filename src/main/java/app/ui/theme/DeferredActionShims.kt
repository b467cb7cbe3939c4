@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.theme

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import app.login.LoginDispatcher
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A recompose scope's owner (b) and the owner's invalidate(scope, instance) (q): the scope's public
 * invalidate() asks its owner for exactly that, so b is the scope and q invalidates it.
 */
internal val RecomposeScopeImpl.b: RecomposeScopeImpl get() = this

internal fun RecomposeScopeImpl.q(scope: RecomposeScopeImpl, instance: Any?) = (scope as RecomposeScope).invalidate()

/** NavigatorState's private back-stack lock (a) and back stack (b), which its base pop rewrites. */
internal val NavigatorState.a: Any get() = navigatorStateField("backStackLock")

@Suppress("UNCHECKED_CAST")
internal val NavigatorState.b: MutableStateFlow<List<NavBackStackEntry>>
    get() = navigatorStateField("_backStack") as MutableStateFlow<List<NavBackStackEntry>>

private fun NavigatorState.navigatorStateField(name: String): Any =
    NavigatorState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

/** A completion handler given as a dispatcher lambda. */
internal fun Job.invokeOnCompletion(handler: LoginDispatcher): DisposableHandle = invokeOnCompletion { handler(it) }
